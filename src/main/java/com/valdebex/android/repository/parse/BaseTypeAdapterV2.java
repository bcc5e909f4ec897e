/*
 * Cleans up an HttpResult response before binding, choosing between array and object for "result"
 * from the generic argument of the requested type rather than from a field's declared type. When
 * "status" is 2, it also copies "result" into "errorResult". Both checks run while looping over
 * HttpResult's declared fields, so each fires only if HttpResult declares a field of that name.
 * Like the first adapter, it reparses after replacing "<BR>" with newlines. It binds with a Gson
 * that has no adapters registered, so it does not recurse.
 */
package com.valdebex.android.repository.parse;

import cn.droidlover.xdroidmvp.kit.ReflectionUtil;

import com.valdebex.android.repository.net.HttpResult;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BaseTypeAdapterV2 implements JsonDeserializer<HttpResult> {
    private final String RESULT_TAG = "result";
    /**
     * JSON key that receives a copy of "result" when the status check matches.
     */
    private final String ERRORRESULT_TAG = "errorResult";
    private final String STATUS_TAG = "status";

    private Gson gson = new Gson();

    @Override
    public HttpResult deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) throws JsonParseException {

        String respString = gson.fromJson(json.toString().replaceAll("<BR>","\n"), JsonObject.class).toString();
        JsonObject jsonObject = gson.fromJson(respString, JsonObject.class);

        try{
            // Fields come from HttpResult itself, not from typeOfT, so the loop only tests whether
            // those two names exist.
            Field[] fields = ReflectionUtil.getClass(HttpResult.class).getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                if(fields[i].getName().equals(RESULT_TAG)){
                    JsonElement jsonElement = jsonObject.get(RESULT_TAG);
                    // Matches on the type argument of typeOfT. For example,
                    // HttpResult<java.util.List<Item>> has a List argument, so "result" is
                    // forced to an array.
                    Type resultType = typeOfT instanceof ParameterizedType ? ((ParameterizedType) typeOfT).getActualTypeArguments()[0] : typeOfT;
                    // The raw type drops the generic parameters, for example List<Item> becomes
                    // List, so the comparison works on classes.
                    Class<?> rawResultType = TypeToken.get(resultType).getRawType();
                    // Only List and ArrayList count as list results; any other collection type
                    // takes the object branch.
                    if(rawResultType == List.class || rawResultType == ArrayList.class){
                        if(jsonElement.isJsonObject()){
                            jsonObject.remove(RESULT_TAG);
                            jsonObject.add(RESULT_TAG, new JsonArray());
                        }
                    }else{
                        if(jsonElement.isJsonArray()){
                            jsonObject.remove(RESULT_TAG);
                            jsonObject.add(RESULT_TAG, new JsonObject());
                        }
                    }
                }
                // This check and the "result" check run in the order getDeclaredFields returns,
                // which Java does not specify. "errorResult" gets whatever "result" holds at that
                // moment, either the original value or the emptied container.
                if(fields[i].getName().equals(STATUS_TAG)){
                    JsonElement jsonElement = jsonObject.get(STATUS_TAG);
                    // If "status" is missing, this throws. The catch below then skips the rest of
                    // the loop, including a "result" check not yet reached.
                    if(jsonElement.getAsInt()==2){
                        // The same JsonElement is stored under both keys, so both fields bind from
                        // one value.
                        jsonObject.add(ERRORRESULT_TAG,jsonObject.get(RESULT_TAG));
                    }
                }

            }

        }catch(Exception e){
            e.printStackTrace();
        }
        return gson.fromJson(jsonObject, typeOfT);
    }
}
