/*
 * Holds shop edit fields as mutable properties, each with a default, so an instance can be created
 * empty and then filled in.
 */
package com.alneza.huijiance.data.request

data class EditShopInfoRequest(
  var   areaCode:String="",var licenseUrl:String="",var parentId:String="",
   var  principalName:String="",var principalTel:String="",
  var  salesman:String="",var salesmanTel:String="", var shopDesc:String="",
    var  shopFullName:String="",var shopId:String="",
    var  shopName:String="",var shopType:Int=-1
)
