/*
 * Stores and retrieves one string per key in two places. The first is a named preferences store
 * reached through e. The second is a JSON object kept per file name. Each value passes through c_2
 * with the key from c_2.a() on the way in and on the way out. Every method catches any Throwable,
 * so on failure a caller gets null or a silent no-op. The two file-based methods are synchronized
 * on the class, so a read never runs while the read-merge-write of a write is in progress.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import c.a.c.a.a.b.e;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 
 * 管理文件的读取、写入
 *
 */
public class a_2 {

	/**
	 * 返回 decoded value
	 */
	public static String a(Context context, String prefsName, String key) {
		// Stays null when the context is missing, when the name or key fails the check, or when
		// anything inside the try throws.
		String ret = null;
		if (context != null && !c.a.c.a.a.a.a_2.a(prefsName) && !c.a.c.a.a.a.a_2.a(key)) {
			try {
				// The empty string is passed as the last argument. The result goes through the
				// same check as the inputs before c_2.b runs on it.
				String encodedValue = e.a(context, prefsName, key, "");
				if (c.a.c.a.a.a.a_2.a(encodedValue)) {
					return null;
				}
				String key2 = c.a.c.a.a.a.a.c_2.a();
				String decodedValue = c.a.c.a.a.a.a.c_2.b(key2, encodedValue);
				ret = decodedValue;
			} catch (Throwable throwable) {
			}
		}
		return ret;
	}

	/**
	 * 返回 decoded value
	 */
	public synchronized static String a(String fileName, String key) {
		// Shares the class lock with the file-based writer below.
		String ret = null;
		if (!c.a.c.a.a.a.a_2.a(fileName) && !c.a.c.a.a.a.a_2.a(key)) {
			try {
				String jsonString = c.a.c.a.a.b.b_2.a(fileName);
				if (c.a.c.a.a.a.a_2.a(jsonString)) {
					return null;
				}
				JSONObject jsonObject = new JSONObject(jsonString);
				// JSONObject.getString throws JSONException when the key is absent, and the catch
				// turns that into a null result.
				String encodedValue = jsonObject.getString(key);
				if (c.a.c.a.a.a.a_2.a(encodedValue)) {
					return null;
				}
				String key2 = c.a.c.a.a.a.a.c_2.a();
				String decodedValue = c.a.c.a.a.a.a.c_2.b(key2, encodedValue);
				ret = decodedValue;
			} catch (Throwable throwable) {
			}
		}
		return ret;
	}

	/**
	 * 写入 encoded value
	 */
	public static void a(Context context, String prefsName, String key, String value) {
		// A null context, or a name or key rejected by the same check the readers use, ends the
		// call without writing.
		if (c.a.c.a.a.a.a_2.a(prefsName) || c.a.c.a.a.a.a_2.a(key) || context == null) {
			return;
		}
		try {
			String key2 = c.a.c.a.a.a.a.c_2.a();
			String encodedValue = c.a.c.a.a.a.a.c_2.a(key2, value);
			// e.a takes a map of pairs, so the single entry is wrapped in a one-element map.
			Map<String, String> keyValuePairs = new HashMap<String, String>();
			keyValuePairs.put(key, encodedValue);
			e.a(context, prefsName, keyValuePairs);
		} catch (Throwable throwable) {
		}
	}

	/**
	 * 写入 encoded value 到 fileName 对应的系统属性与外部存储中的 .SystemConfig 文件
	 */
	public synchronized static void a(String fileName, String key, String value) {
		if (c.a.c.a.a.a.a_2.a(fileName) || c.a.c.a.a.a.a_2.a(key)) {
			return;
		}
		try {
			// The existing JSON is loaded first so the new key is merged in beside the keys
			// already there. Text that fails to parse falls back to an empty object, which drops
			// the earlier keys.
			String jsonString = c.a.c.a.a.b.b_2.a(fileName);
			JSONObject jsonObject = new JSONObject();
			if (c.a.c.a.a.a.a_2.b(jsonString)) {
				try {
					jsonObject = new JSONObject(jsonString);
				} catch (Exception e) {
					jsonObject = new JSONObject();
				}
			}
			String key2 = c.a.c.a.a.a.a.c_2.a();
			String encodedValue = c.a.c.a.a.a.a.c_2.a(key2, value);
			jsonObject.put(key, encodedValue);
			// The same merged JSON text is used for both the system property and the file.
			String json = jsonObject.toString();

			try {
				// Kept in its own try so a SecurityException here does not skip the file write
				// below.
				System.setProperty(fileName, json);
			} catch (Throwable throwable) {
			}

			// c.a.c.a.a.b.c_2.a() is checked here and again inside the try. Both checks must pass
			// before the file is touched.
			if (c.a.c.a.a.b.c_2.a()) {
				// The path is relative to external storage. For example, a file name "cfg" with a
				// "/" separator gives ".SystemConfig/cfg".
				String filePath = ".SystemConfig" + File.separator + fileName;
				try {
					if (c.a.c.a.a.b.c_2.a()) {
						File file = new File(Environment.getExternalStorageDirectory(), filePath);
						// A directory at that path is left alone.
						file.getParentFile().mkdirs();
						if (!file.isDirectory()) {
							// FileOutputStream opens in truncate mode, so the file is replaced by
							// the whole merged JSON, not appended to.
							FileOutputStream out = new FileOutputStream(file);
							out.write(json.getBytes("UTF-8"));
							out.close();
						}
					}
				} catch (Exception e) {
				}
			}
		} catch (Throwable throwable) {
		}
	}

}
