package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

/**
 * Stand-in for the unserved ksoap2-android library: a SOAP 1.1 client over HttpURLConnection. A
 * call posts the envelope's request to the URL with its SOAPAction header and puts the text of
 * the first result element of the answer into the envelope. A SOAP fault or an HTTP status other
 * than 200 (500 with a fault) fails with an IOException. The debug flag keeps nothing here.
 */
public class HttpTransportSE {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final String mUrl;
    private final int mTimeout;

    public boolean debug;

    public HttpTransportSE(String url, int timeout) {
        mUrl = url;
        mTimeout = timeout;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
        byte[] body = envelope.toXml().getBytes(UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
        try {
            connection.setConnectTimeout(mTimeout);
            connection.setReadTimeout(mTimeout);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction != null ? soapAction : "") + "\"");
            connection.setRequestProperty("Accept", "text/xml");
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] answer = in != null ? readAll(in) : new byte[0];
            if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_INTERNAL_ERROR) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            try {
                envelope.setResponse(parseResponse(answer));
            } catch (XmlPullParserException e) {
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP request failed, HTTP status: " + status);
                }
                throw e;
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads Envelope/Body/&lt;response&gt;/&lt;first result&gt; and answers its text.
     */
    private static Object parseResponse(byte[] answer) throws XmlPullParserException, IOException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new ByteArrayInputStream(answer), null);
        if (!moveToStartTag(parser, SoapEnvelope.ENV, "Body")) {
            throw new XmlPullParserException("no SOAP body in the answer");
        }
        int bodyDepth = parser.getDepth();
        if (!nextChildStartTag(parser, bodyDepth)) {
            return null;
        }
        if (SoapEnvelope.ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName())) {
            // A SOAP fault here makes the call itself fail with a plain IOException that carries
            // only the fault string or fault code. In ksoap2 the fault is parsed into a SoapFault,
            // an IOException subclass, and the envelope's getResponse throws it.
            throw new IOException("SOAP fault: " + faultString(parser));
        }
        int responseDepth = parser.getDepth();
        if (!nextChildStartTag(parser, responseDepth)) {
            return null;
        }
        if ("true".equals(parser.getAttributeValue(SoapEnvelope.XSI, "nil"))) {
            return null;
        }
        // Only the text of the first result element is kept, as a String. ksoap2 deserializes the
        // whole body into the envelope, where getResponse gives a SoapPrimitive or a SoapObject.
        return textOf(parser);
    }

    private static boolean moveToStartTag(XmlPullParser parser, String namespace, String name)
            throws XmlPullParserException, IOException {
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && name.equals(parser.getName()) && namespace.equals(parser.getNamespace())) {
                return true;
            }
            event = parser.next();
        }
        return false;
    }

    /**
     * Moves to the next child element of the element open at the given depth, or answers false at
     * that element's end.
     */
    private static boolean nextChildStartTag(XmlPullParser parser, int parentDepth)
            throws XmlPullParserException, IOException {
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.END_DOCUMENT) {
                return false;
            }
            if (event == XmlPullParser.END_TAG && parser.getDepth() == parentDepth) {
                return false;
            }
            if (event == XmlPullParser.START_TAG && parser.getDepth() == parentDepth + 1) {
                return true;
            }
        }
    }

    /**
     * All text inside the current element, nested elements included.
     */
    private static String textOf(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        StringBuilder text = new StringBuilder();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                return text.toString();
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of the answer");
            }
        }
    }

    private static String faultString(XmlPullParser parser) throws XmlPullParserException, IOException {
        int faultDepth = parser.getDepth();
        String fault = null;
        while (nextChildStartTag(parser, faultDepth)) {
            String name = parser.getName();
            String text = textOf(parser);
            if ("faultstring".equals(name) || (fault == null && "faultcode".equals(name))) {
                fault = text;
            }
        }
        return fault != null ? fault : "unknown";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
