/*
 * Builds the JSON text that toString hands back, with a success nesting the data text as an object
 * rather than as a string.
 */
package com.cyrinix.g1.channel;

import org.json.JSONException;
import org.json.JSONObject;

/** 返回给原生游戏的结果：{"code":1,"data":{...}} 表示支付成功，{"code":0,"msg":"..."} 表示失败 */
public class Result {
	private final JSONObject json = new JSONObject();

	public Result(int code, String data) {
		try {
			json.put("code", code);
			// If data is not valid JSON, the exception is only printed, so the result is
			// {"code":code} with no data key.
			json.put("data", new JSONObject(data));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public Result(String msg) {
		try {
			json.put("code", 0);
			json.put("msg", msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
