/*
 * Holds the parsed JSON for lookups by key, and swallows any parse failure when it is built, so
 * callers never see a JSONException.
 */
package com.cyrinix.g1.channel;

import org.json.JSONException;
import org.json.JSONObject;

/** 原生游戏传来的参数：一个 JSON 对象；缺少的键取 "" 或 0，不是 JSON 对象的文本没有任何值 */
public class Param {
	private JSONObject json;

	public Param(String param) {
		try {
			json = new JSONObject(param);
		} catch (JSONException e) {
			json = new JSONObject();
		}
	}

	public String getString(String key) {
		return json.optString(key);
	}

	public int getInt(String key) {
		// optInt also converts numeric text such as "6" to 6; any other value gives 0.
		return json.optInt(key);
	}
}
