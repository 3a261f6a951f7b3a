/*
 * Shows the signed-in user's page: nickname, phone, verification tag, avatar, wallet amounts and
 * an unread-message dot, along with links to the account screens. onCreateView inflates the
 * binding, wires the clicks and fills the header from the profile stored in MMKV. The lazy-load
 * hooks of BaseFragment then call loadData on first display and on each later display. loadData
 * starts three independent coroutines, and each sends one service request on Dispatchers.IO inside
 * a flow, drops any error and writes the result into mBinding on the collector's context. Only the
 * profile result is also written back to MMKV.
 */
package com.alneza.huijiance.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.data.UserInfoResponse
import com.alneza.huijiance.databinding.FragmentClientMeBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.network.MsgService
import com.alneza.huijiance.network.UserService
import com.alneza.huijiance.ui.integral.IntegralActivity
import com.alneza.huijiance.ui.mine.CouponListActivity
import com.alneza.huijiance.ui.mine.EditPersonalInfoActivity
import com.alneza.huijiance.ui.mine.FeedbackActivity
import com.alneza.huijiance.ui.mine.InvitationCodeActivity
import com.alneza.huijiance.ui.mine.MessageCenterActivity
import com.alneza.huijiance.ui.mine.RechargeActivity
import com.alneza.huijiance.ui.mine.SetupActivity
import com.alneza.huijiance.ui.mine.VerifiedActivity
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressListActivity
import com.alneza.huijiance.ui.order.MyOrderListActivity
import com.alneza.huijiance.util.convertValue
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 个人中心
 */
@AndroidEntryPoint
class ClientMeFragment : Hilt_ClientMeFragment() {

    /**
     * Hilt_ClientMeFragment injects these in onAttach, so they are set before onCreateView and
     * before any load uses them.
     */
    @Inject
    lateinit var mMsgService: MsgService

    @Inject
    lateinit var mClientService: ClientService

    @Inject
    lateinit var mUserService: UserService

    /**
     * lateinit: reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException, and every collector in loadData writes into it.
     */
    private lateinit var mBinding: FragmentClientMeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before the view exists, so the lazy-load callbacks of BaseFragment fire.
        setInit(true)
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = FragmentClientMeBinding.inflate(inflater, container, false)
        initEvent()
        // The cached profile shows at once; the lazy loads then refresh it from the server.
        HuijianceApp.mmkv?.decodeParcelable("user_info", UserInfoResponse::class.java)?.let {
            showUserInfo(it)
        }
        return mBinding.root
    }

    private fun initEvent() {
        mBinding.run {
            // 个人资料
            viewEditPersonalInfo.setOnClickListener { startAc(EditPersonalInfoActivity::class.java) }
            // The avatar and the personal-info row open the same screen.
            ivUserAvatar.setOnClickListener { startAc(EditPersonalInfoActivity::class.java) }
            // 实名认证
            tvTag.setOnClickListener { startAc(VerifiedActivity::class.java) }
            // 充值
            btnRecharge.setOnClickListener { startAc(RechargeActivity::class.java) }
            // 我的订单
            tvMyOrder.setOnClickListener { startAc(MyOrderListActivity::class.java) }
            // Both order entries open the same order list.
            tvPreviewOrder.setOnClickListener { startAc(MyOrderListActivity::class.java) }
            // 优惠券
            tvCoupon.setOnClickListener { startAc(CouponListActivity::class.java) }
            // 消息中心
            tvMyMessage.setOnClickListener { startAc(MessageCenterActivity::class.java) }
            // 常用地址
            tvMyFavorites.setOnClickListener { startAc(CommonlyUsedAddressListActivity::class.java) }
            // 积分
            tvMyIntegral.setOnClickListener { startAc(IntegralActivity::class.java) }
            // 邀请码
            tvMyInvite.setOnClickListener { startAc(InvitationCodeActivity::class.java) }
            // 意见反馈
            tvFeedback.setOnClickListener { startAc(FeedbackActivity::class.java) }
            // 设置
            tvSet.setOnClickListener { startAc(SetupActivity::class.java) }
        }
    }

    private fun startAc(clz: Class<*>) {
        // context is the component-wrapped context returned by Hilt_ClientMeFragment.getContext().
        startActivity(Intent(context, clz))
    }

    override fun onFirstLazyLoadData() {
        super.onFirstLazyLoadData()
        // BaseFragment's own first-load handling runs before the requests start.
        loadData()
    }

    /**
     * Each time the tab shows again (for example back from recharge or personal info), the
     * profile, balance and unread state are reloaded.
     */
    override fun onUserVisibleLazyLoadData() {
        super.onUserVisibleLazyLoadData()
        loadData()
    }

    private fun loadData() {
        // Separate launches let the three requests run at the same time, so a slow request does
        // not delay the others' UI updates; all three are cancelled with the fragment's lifecycle.
        lifecycleScope.launch { getUserInfo() }
        lifecycleScope.launch { getAccountWalletInfo() }
        lifecycleScope.launch { getNotReadMsgCount() }
    }

    /**
     * The profile is cached under "user_info", the key the other screens read.
     */
    private suspend fun getUserInfo() {
        flow {
            // The suspend call runs in the flow builder, which flowOn moves to Dispatchers.IO; it
            // emits once, so collectLatest receives one value.
            emit(mUserService.getUserInfo())
        }.catch {
            // request failures are ignored
        }.flowOn(Dispatchers.IO).collectLatest {
            // Saved before rendering, so the next onCreateView shows this profile; if mmkv is
            // null, the caching step is skipped but the UI is still updated.
            HuijianceApp.mmkv?.encode("user_info", it)
            showUserInfo(it)
        }
    }

    private fun showUserInfo(userInfo: UserInfoResponse) {
        mBinding.run {
            tvNickname.convertValue(userInfo.nickName)
            tvPhone.convertValue(userInfo.mobile)
            // Only authFlag == 1 counts as verified.
            tvTag.text = if (userInfo.authFlag == 1) "已认证" else "未认证"
            // With a null or empty headUrl, Glide is not called, so the avatar keeps its current
            // image, for example one loaded from the cached profile.
            if (!userInfo.headUrl.isNullOrEmpty()) {
                // Glide.with(view) ties the load to the lifecycle of that view's host; the
                // placeholder shows while loading and stays if the load fails.
                Glide.with(ivUserAvatar).load(userInfo.headUrl)
                    .placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder)
                    .into(ivUserAvatar)
            }
        }
    }

    private suspend fun getAccountWalletInfo() {
        flow {
            emit(mClientService.getAccountWalletInfo())
        }.catch {
            // request failures are ignored
        }.flowOn(Dispatchers.IO).collectLatest {
            // Wallet amounts are not cached, so on a new view these three fields keep their layout
            // defaults until this request returns.
            mBinding.tvTotalAmount.convertValue(it.totalAccount)
            mBinding.tvAmountAvailable.convertValue(it.balanceAccount)
            mBinding.tvAmountFreeze.convertValue(it.freezeAccount)
        }
    }

    private suspend fun getNotReadMsgCount() {
        flow {
            // The count is compared numerically: 3 shows the dot, while 0 sets GONE, which also
            // frees the dot's layout space.
            emit(mMsgService.getNotReadMsgCount())
        }.catch {
            // request failures are ignored
        }.flowOn(Dispatchers.IO).collectLatest { count ->
            // The unread dot shows only while there are unread messages.
            mBinding.ivNotReadMe.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }
}
