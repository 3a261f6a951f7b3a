/*
 * Footer item fields: title, cover URL, tag, h5Url, and a date that defaults to empty.
 */
package com.alneza.huijiance.data

data class FooterClientHomeEntity(
    val title: String,
    val coverUrl: String,
    val tag: String,
    val date: String = "",
    val h5Url: String
)
