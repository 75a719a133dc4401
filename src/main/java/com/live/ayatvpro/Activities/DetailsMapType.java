/*
 * Gson type token naming one JSON object read as a string-keyed map.
 */
package com.live.ayatvpro.Activities;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DetailsMapType extends TypeToken<HashMap<String, Object>> {
}
