package com.live.ayatvpro.Activities;

import java.util.HashMap;
import java.util.List;

import unnamed.TypeHolder;

class GroupListType extends TypeHolder<List<HashMap<String, Object>>> {
}
