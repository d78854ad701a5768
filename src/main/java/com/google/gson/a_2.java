package com.google.gson;

/** A Gson under the name Controller creates it by (and drops). */
public final class a_2 {

    public final Gson gson = new Gson();
}
