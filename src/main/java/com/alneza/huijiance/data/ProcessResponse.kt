/*
 * Pairs a process name with its time, both kept as strings.
 */
package com.alneza.huijiance.data

class ProcessResponse(
    val processName: String,
    val processTime: String
)
