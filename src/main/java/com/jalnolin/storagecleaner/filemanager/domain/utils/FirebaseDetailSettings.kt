package com.jalnolin.storagecleaner.filemanager.domain.utils

import com.google.gson.annotations.SerializedName

data class FirebaseDetailSettings(
    @SerializedName("id")
    val key: String = "off",
    @SerializedName("show")
    val value: Boolean = false,
    @SerializedName("cta_color")
    val color: String = "",
    @SerializedName("collapsible")
    val collapsible: Boolean = false
) {
    /**
     * The defaults constructor FirebaseModel (Java) calls: each bit set in mask takes that
     * property's default (1 key, 2 value, 4 color, 8 collapsible); marker is unused.
     */
    constructor(key: String, value: Boolean, color: String?, collapsible: Boolean, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) "off" else key,
        if (mask and 2 != 0) false else value,
        if (mask and 4 != 0) "" else color!!,
        if (mask and 8 != 0) false else collapsible
    )

    /**
     * Prints the property names, not the annotation strings.
     */
    override fun toString(): String {
        return "( Key:  $key, value : $value, color : $color, collapsible : $collapsible )"
    }
}
