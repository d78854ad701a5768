package com.jalnolin.storagecleaner.filemanager.domain.utils

import Q4.b_2

data class FirebaseDetailSettings(
    @b_2("id")
    val key: String = "off",
    @b_2("show")
    val value: Boolean = false,
    @b_2("cta_color")
    val color: String = "",
    @b_2("collapsible")
    val collapsible: Boolean = false
) {
    /**
     * Prints the property names, not the annotation strings.
     */
    override fun toString(): String {
        return "( Key:  $key, value : $value, color : $color, collapsible : $collapsible )"
    }
}
