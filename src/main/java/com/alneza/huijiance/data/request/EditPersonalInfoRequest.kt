/*
 * Immutable data class holding a head URL and nickname, compared by value.
 */
package com.alneza.huijiance.data.request

data class EditPersonalInfoRequest(      val          headUrl:String,  val     nickName :String
)
