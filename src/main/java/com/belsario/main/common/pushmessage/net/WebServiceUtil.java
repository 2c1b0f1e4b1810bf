package com.belsario.main.common.pushmessage.net;

import com.belsario.main.common.pushmessage.data.DataObject;

import java.io.IOException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

/**
 * a tool to connect web service by SOAP.
 */
public class WebServiceUtil {

	/**
	 * Calls a web service method synchronously; the soap action is
	 * namespace + methodName.
	 * 
	 * @param namespace
	 *            web service namespace
	 * @param methodName
	 *            soap method name
	 * @param webServiceUrl
	 *            web service url
	 * @param listData
	 *            request parameters
	 * @param dotNet
	 *            whether the service is a .NET one
	 * @return the response as string, null on failure
	 */
	public static String syncConnect(String namespace, String methodName,
			String webServiceUrl, List<DataObject> listData, boolean dotNet) {
		// The namespace and method name are joined with no separator, so any separator must
		// already end the namespace.
		String SOAP_ACTION = namespace + methodName;
		SoapObject request = new SoapObject(namespace, methodName);
		// A null parameter list sends the request with no parameters.
		for (int i = 0; listData != null && i < listData.size(); i++) {
			request.addProperty(listData.get(i).getKey(), listData.get(i)
					.getValue());
		}

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = dotNet;// Attention for dotnet
		envelope.setOutputSoapObject(request);
		HttpTransportSE androidHttpTransport = new HttpTransportSE(webServiceUrl,
				50000);
		androidHttpTransport.debug = true;
		// I/O and XML parse failures return null, as does a null result; any other throwable
		// reaches the caller.
		try {
			androidHttpTransport.call(SOAP_ACTION, envelope);
			Object object = envelope.getResponse();
			return object == null ? null : object.toString();
		} catch (IOException e) {
			return null;
		} catch (XmlPullParserException e) {
			return null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
