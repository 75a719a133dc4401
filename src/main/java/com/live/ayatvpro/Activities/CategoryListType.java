/*
 * Gson type token naming a JSON list of string-keyed maps for parsing.
 */
package com.live.ayatvpro.Activities;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

class CategoryListType extends TypeToken<List<HashMap<String, Object>>> {
}
