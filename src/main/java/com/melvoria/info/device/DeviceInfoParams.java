/*
 * Copies a DeviceInfo, refuses it when a field needed for the request is missing, and exposes the
 * fields as URL parameter pairs. The constructor throws MissingParamException naming the first
 * missing field, checked in the order deviceType, os, osVersion, language, ip. getUrlParamPairs
 * builds a new HashMap on each call, mapping each field to a short key such as osv or
 * connectiontype.
 */
package com.melvoria.info.device;

import java.util.HashMap;
import java.util.Map;

import com.melvoria.info.MissingParamException;
import com.melvoria.info.UrlParamProvider;

public final class DeviceInfoParams extends DeviceInfo implements UrlParamProvider {

	public DeviceInfoParams(final DeviceInfo deviceInfo) throws MissingParamException {
		super(deviceInfo);

		if (deviceType == null) throw new MissingParamException("deviceType");
		if (os == null || os.isEmpty()) throw new MissingParamException("os");
		if (osVersion == null || osVersion.isEmpty()) throw new MissingParamException("osVersion");
		if (language == null || language.isEmpty()) throw new MissingParamException("language");
		if (ip == null || ip.isEmpty()) throw new MissingParamException("ip");
	} //DeviceInfoParams()

	//--------------------------------------------------------------------------------------------

	@Override
	public Map<String, Object> getUrlParamPairs() {
		// Only the five fields checked in the constructor are guaranteed present; the other values
		// are put into the map as stored, without any checks.
		final Map<String, Object> urlParamPairs = new HashMap<String, Object>();
		urlParamPairs.put("ip", ip);
		urlParamPairs.put("devicetype", deviceType.code);
		urlParamPairs.put("make", make);
		urlParamPairs.put("model", model);
		urlParamPairs.put("os", os);
		urlParamPairs.put("osv", osVersion);
		urlParamPairs.put("hwv", hardwareVersion);
		urlParamPairs.put("h", displayHeight);
		urlParamPairs.put("w", displayWidth);
		urlParamPairs.put("js", javaScriptSupport);
		urlParamPairs.put("language", language);
		urlParamPairs.put("carrier", carrier);
		urlParamPairs.put("connectiontype", connectionType.code);
		urlParamPairs.put("ifa", ifa);
		urlParamPairs.put("macsha1", macAddress);
		return urlParamPairs;

	} //getUrlParamPairs()

	//--------------------------------------------------------------------------------------------

} //class DeviceInfoParams
