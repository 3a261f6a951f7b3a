/*
 * Holds one row of a sectioned bill list: with isHeader true it acts as a group header, otherwise
 * it carries one entry's title, amount, direction and date.
 */
package com.alneza.huijiance.data

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Every field has a default, so a header needs only isHeader and years, and a row built without
 * isExpenditure counts as non-expenditure.
 */
class BillEntity(override val isHeader: Boolean = false,
                 // 年份
                 val years: String? = "",
                 // 支出
                 val expenditure: String? = "",
                 // 收入
                 val recharge: String? = "",
                 // 标题
                 val title: String? = "",
                 // 充值套餐
                 val setMealName: String? = "",
                 // 订单ID
                 val orderID: String? = "",
                 // 是否支出
                 val isExpenditure: Boolean = false,
                 // 金额
                 val amount: String? = "",
                 // 时间
                 val date: String? = "") : SectionEntity
