package com.live.ayatvpro.Activities;

import java.util.HashMap;

import unnamed.TypeHolder;

class DetailsMapType extends TypeHolder<HashMap<String, Object>> {
}
