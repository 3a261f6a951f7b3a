/*
 * Groups bill details under a date, with expense and income totals, as a sectioned list entry.
 */
package com.alneza.huijiance.data

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * isHeader lets the section adapter tell header rows from ordinary rows.
 */
data class BillRecordResponse(
    val date: String,
    val detailList: List<Detail>,
    val expendMoney: String,
    val incomeMoney: String,
    override val isHeader: Boolean
) : SectionEntity
