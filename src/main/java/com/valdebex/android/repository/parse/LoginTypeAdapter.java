/*
 * Reads a login response as a stream into LoginResults, keeping "status", "message" and a
 * "loginToken" found inside "result", and skipping every other key. Writing is a no-op, so this
 * adapter only deserializes.
 */
package com.valdebex.android.repository.parse;

import com.valdebex.android.repository.model.LoginResults;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class LoginTypeAdapter extends TypeAdapter {



	@Override
	public void write(JsonWriter out, Object value) throws IOException {
	}

	@Override
	public Object read(JsonReader in) throws IOException {
		LoginResults loginInfo = new LoginResults();
		in.beginObject();
		while(in.hasNext()){
			switch(in.nextName()){
			case "status":
				loginInfo.setStatus(in.nextInt());
				break;
			case "message":
				loginInfo.setMessage(in.nextString());
				break;
			case "result":
				// The error check sees only a status already read, so it depends on "status"
				// appearing before "result" in the JSON. On error, "result" is read as an empty
				// array.
				if(loginInfo.isAuthError()||loginInfo.isBizError()){
					in.beginArray();
					in.endArray();
					// This continue applies to the enclosing while loop, so it moves to the next
					// key and skips the break.
					continue;
				}
				in.beginObject();
				// Every key of the result object is checked for "loginToken"; other values are skipped.
				while(in.hasNext()){
					if("loginToken".equals(in.nextName())){
						LoginResults.Item item = new LoginResults.Item();
						item.setLoginToken(in.nextString());
						// Each "loginToken" key creates a new Item, so if the key repeats, the
						// last value wins.
						loginInfo.setResult(item);
					}else{
						in.skipValue();
					}
				}
				in.endObject();
				break;
			default:
				in.skipValue();
				break;
			}
		}
		in.endObject();
		return loginInfo;
	}

}
