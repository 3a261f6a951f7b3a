package com.alneza.huijiance.data

/**
 * 账户信息
 *
 * @param accountId 账户ID
 * @param userId 用户ID
 * @param balanceAccount 可用余额
 * @param freezeAccount 冻结余额
 * @param totalAccount 总账户余额
 * @param usableCouponsCount 可用优惠券数量
 */
data class AccountWalletResponse(
    val accountId: String,
    val balanceAccount: String,
    val freezeAccount: String,
    val status: Int,
    val totalAccount: String,
    val userId: String,
    val usableCouponsCount: Int = 0
)
