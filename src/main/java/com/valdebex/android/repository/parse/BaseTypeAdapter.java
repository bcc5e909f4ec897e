/*
 * Cleans up the "result" member of a JSON response before Gson binds it to a BaseModel subtype.
 * "<BR>" becomes a newline. If the target class declares a field named "result", an array found
 * where a non-List field expects an object is replaced by an empty object, and the reverse for a
 * List field. Binding then goes through a plain Gson, which has no custom adapters, so this
 * adapter is not re-entered.
 */
package com.valdebex.android.repository.parse;

import cn.droidlover.xdroidmvp.kit.ReflectionUtil;

import com.valdebex.android.repository.model.BaseModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.List;

public class BaseTypeAdapter implements JsonDeserializer<BaseModel> {
	
	private final String RESULT_TAG = "result";
	
	private Gson gson = new Gson();

	@Override
	public BaseModel deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {
		
		// The text is serialized, edited, then reparsed, so "<BR>" is replaced inside every string
		// value. The pattern has no regex metacharacters.
		String respString = gson.fromJson(json.toString().replaceAll("<BR>","\n"),JsonObject.class).toString();
		JsonObject jsonObject = gson.fromJson(respString, JsonObject.class);
		
		try{
			// Only fields declared on the target class itself are inspected, not inherited ones.
			Field[] fields = ReflectionUtil.getClass(typeOfT).getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				if(fields[i].getName().equals(RESULT_TAG)){
					JsonElement jsonElement = jsonObject.get(RESULT_TAG);
					// This is an exact name match on java.util.List, so a field typed ArrayList
					// takes the object branch.
					if(!fields[i].getType().getName().equals(List.class.getName())){
						if(jsonElement.isJsonArray()){
							// The mismatched array's contents are dropped, not converted.
							jsonObject.remove(RESULT_TAG);
							jsonObject.add(RESULT_TAG, new JsonObject());
						}
					}else{
						if(jsonElement.isJsonObject()){
							jsonObject.remove(RESULT_TAG);
							jsonObject.add(RESULT_TAG, new JsonArray());
						}
					}
				}
				
			}
			
		}catch(Exception e){
			// If "result" is absent, get returns null and the isJson check throws. That is caught
			// here, and binding continues with the object as edited so far.
			e.printStackTrace();
		}
		return gson.fromJson(jsonObject, typeOfT);
	}
}
