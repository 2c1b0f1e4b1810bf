package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

/**
 * Stand-in for the unserved ksoap2-android library: writes the request SoapObject as a SOAP 1.1
 * envelope and holds the text of the first result element of the answer. With dotNet the method
 * and its parameters are written in the service namespace (document/literal, as .NET services
 * read them); without it, RPC/encoded with typed parameters.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;

    private SoapObject mOutput;
    private Object mResponse;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        mOutput = (SoapObject) soapObject;
    }

    /**
     * The text of the first element inside the response element, or null when there is none or
     * it is nil.
     */
    public Object getResponse() {
        return mResponse;
    }

    public void setResponse(Object response) {
        mResponse = response;
    }

    /**
     * The request envelope as XML text.
     */
    public String toXml() {
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<v:Envelope xmlns:i=\"").append(XSI).append("\" xmlns:d=\"").append(XSD)
                .append("\" xmlns:c=\"").append(ENC).append("\" xmlns:v=\"").append(ENV).append("\">");
        xml.append("<v:Header />");
        xml.append("<v:Body>");
        if (mOutput != null) {
            String namespace = mOutput.getNamespace() != null ? mOutput.getNamespace() : "";
            if (dotNet) {
                xml.append('<').append(mOutput.getName()).append(" xmlns=\"").append(escape(namespace)).append("\">");
            } else {
                xml.append("<n0:").append(mOutput.getName()).append(" id=\"o0\" c:root=\"1\" xmlns:n0=\"")
                        .append(escape(namespace)).append("\">");
            }
            for (int i = 0; i < mOutput.getPropertyCount(); i++) {
                String name = mOutput.getPropertyName(i);
                Object value = mOutput.getProperty(i);
                xml.append('<').append(name);
                if (value == null) {
                    xml.append(" i:nil=\"true\" />");
                    continue;
                }
                if (!dotNet) {
                    xml.append(" i:type=\"d:").append(xsdType(value)).append('"');
                }
                xml.append('>').append(escape(String.valueOf(value))).append("</").append(name).append('>');
            }
            xml.append(dotNet ? "</" + mOutput.getName() + ">" : "</n0:" + mOutput.getName() + ">");
        }
        xml.append("</v:Body>");
        xml.append("</v:Envelope>");
        return xml.toString();
    }

    private static String xsdType(Object value) {
        if (value instanceof Integer) {
            return "int";
        }
        if (value instanceof Long) {
            return "long";
        }
        if (value instanceof Boolean) {
            return "boolean";
        }
        if (value instanceof Double) {
            return "double";
        }
        if (value instanceof Float) {
            return "float";
        }
        return "string";
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '&':
                    out.append("&amp;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\'':
                    out.append("&apos;");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }
}
