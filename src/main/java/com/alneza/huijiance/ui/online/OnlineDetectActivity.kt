/*
 * Shows the photo and video capture screen for one reserve order, loading the order's media list
 * from ClientService on the IO dispatcher and splitting it into a photo tab and a video tab in a
 * ViewPager2. Each tab's fragment comes, in order of preference, from the fragment manager after
 * recreation, then the MMKV cache keyed by "photo" or "video" plus the order id, then the server
 * list. When launched with the refuse flag, a second coroutine loads reject reasons and shows them
 * joined in a clickable panel. The save button is wired only after the media list arrives, so
 * saveData always finds both fragment fields set.
 */
package com.alneza.huijiance.ui.online

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.alneza.huijiance.R
import com.alneza.huijiance.data.BasePhotoResponse
import com.alneza.huijiance.data.SavePhotoRequest
import com.alneza.huijiance.databinding.ActivityDetectOnlineBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.ui.dialog.OnlineRejectDialog
import com.alneza.huijiance.ui.order.MyOrderListActivity
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.util.startActivity
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt injects clientService during super.onCreate in the generated base class, so it is usable
 * from loadData onward.
 */
@AndroidEntryPoint
class OnlineDetectActivity: Hilt_OnlineDetectActivity() {
    @Inject
    lateinit var clientService: ClientService

    /**
     * One store holds every order's cache: a JSON array under "photo"+orderId and a Parcelable
     * under "video"+orderId, e.g. keys "photoA1" and "videoA1" for order "A1".
     */
    private val mmkv by lazy { MMKV.mmkvWithID("online_detect") }

    companion object{

        /**
         * The literal "reserveOrderId" read elsewhere in this class equals this constant, so both
         * refer to the same extra.
         */
        const val KEY_RESERVEORDERID = "reserveOrderId"
        const val KEY_SETMEALID = "setmealId"
        const val KEY_IS_REFUSE = "isRefuse"

        /**
         * Both ids may be null and are passed through unchanged to the requests; isRefuse alone
         * decides whether reject reasons are fetched.
         */
        fun newIntent(context: Context,reserveOrderId:String?,setmealId:String?,isRefuse:Boolean):Intent{
            return Intent(context,OnlineDetectActivity::class.java).apply {
                putExtra(KEY_RESERVEORDERID,reserveOrderId)
                putExtra(KEY_SETMEALID,setmealId)
                putExtra(KEY_IS_REFUSE,isRefuse)
            }
        }

    }


    private lateinit var activityDetectOnlineBinding: ActivityDetectOnlineBinding

    /**
     * Assigned only inside the media-list collector, which runs before the save listener is
     * installed.
     */
    private lateinit var onlineVideoFragment: OnlineVideoFragment

    private lateinit var basePhotoFragment: BasePhotoFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityDetectOnlineBinding.inflate(layoutInflater)
        binding.ivBack.setOnClickListener { finish() }

        activityDetectOnlineBinding = binding

        setContentView(binding.root)

        // Called after setContentView because both collectors write to views of the binding.
        loadData()
    }

    private fun loadData() {

        lifecycleScope.launchWhenCreated {

            // flowOn moves only the request upstream to IO; the collect block stays on the main
            // dispatcher of lifecycleScope and may touch views.
            flow {
                val reserveOrderId = intent.getStringExtra(KEY_RESERVEORDERID)
                val setmealId = intent.getStringExtra(KEY_SETMEALID)
                emit(clientService.getPhotoList(reserveOrderId,setmealId))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    showLoadingDialog()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                }
                .onCompletion {
                    hideLoadingDialog()
                }
                .collectLatest { list ->

                    hideLoadingDialog()

                    // TabLayoutMediator.attach() below repopulates the tab layout from the adapter
                    // and sets the same two titles by position.
                    activityDetectOnlineBinding.tablayout.apply { 
                        addTab(activityDetectOnlineBinding.tablayout.newTab().apply { text = "照片采集" })
                        addTab(activityDetectOnlineBinding.tablayout.newTab().apply { text = "视频采集" })
                    }

                    // Non-empty cached JSON takes priority over the server response for the photo
                    // list.
                    val json = mmkv?.decodeString("photo"+intent.getStringExtra("reserveOrderId"))
                    // A fragment restored by the fragment manager after recreation is the one on screen.
                    basePhotoFragment = supportFragmentManager.fragments.filterIsInstance<BasePhotoFragment>().firstOrNull() ?: if(!json.isNullOrEmpty()){   //从本地缓存数据取值
                        val responses = Gson().fromJson(json, Array<BasePhotoResponse>::class.java)
                        BasePhotoFragment.newInstance(arrayListOf(*responses),intent.getStringExtra("reserveOrderId"))
                    }else{
                        // Server fallback keeps only photoType 1 entries; an empty result gives
                        // the photo fragment an empty list.
                        BasePhotoFragment.newInstance(ArrayList(list.filter { it.photoType == 1 }),intent.getStringExtra("reserveOrderId"))
                    }

                    // A missing key yields null, which selects the server item with photoType 2;
                    // only the first such item is used, and null is passed if there is none.
                    val video = mmkv?.decodeParcelable("video"+intent.getStringExtra("reserveOrderId"), BasePhotoResponse::class.java)
                    onlineVideoFragment = supportFragmentManager.fragments.filterIsInstance<OnlineVideoFragment>().firstOrNull() ?: if(video == null){
                        OnlineVideoFragment.newInstance(list.firstOrNull { it.photoType == 2 },intent.getStringExtra("reserveOrderId"))
                    }else{
                        OnlineVideoFragment.newInstance(video,intent.getStringExtra("reserveOrderId"))
                    }

                    val fragments = mutableListOf<Fragment>().apply {
                        add(basePhotoFragment)
                        add(onlineVideoFragment)
                    }

                    // The adapter returns these same two instances from createFragment instead of
                    // building new ones.
                    val adapter = MyFragmentStateAdapter(this@OnlineDetectActivity,fragments)

                    activityDetectOnlineBinding.viewpager.apply { 
                        // With two pages, a limit of 2 keeps both fragments alive, so saveData can
                        // read either one whichever tab is showing.
                        offscreenPageLimit =2
                        this.adapter = adapter
                    }

                    TabLayoutMediator(activityDetectOnlineBinding.tablayout,activityDetectOnlineBinding.viewpager){ tab, position ->
                        when(position){
                            0 -> {
                                tab.text = "照片采集"
                            }
                            1 -> {
                                tab.text = "视频采集"
                            }
                        }
                    }.attach()

                    activityDetectOnlineBinding.btnSave.apply {
                        // The button is enabled only once the pager is built.
                        isEnabled = true
                    }

                    activityDetectOnlineBinding.btnSave.setOnClickListener {
                        saveData()
                    }
                }
        }

        // Runs alongside the media-list coroutine; both show and hide the same loading dialog.
        lifecycleScope.launchWhenCreated {

            if(intent.getBooleanExtra(KEY_IS_REFUSE,false)){

                flow {
                    val reserveOrderId = intent.getStringExtra(KEY_RESERVEORDERID)
                    emit(clientService.getRejectReason(reserveOrderId))
                }.flowOn(Dispatchers.IO)
                    .onStart {
                        showLoadingDialog()
                    }
                    .catch {
                        ToastUtils.showShort(it.message)
                    }
                    .onCompletion {
                        hideLoadingDialog()
                    }
                    .collectLatest { reject ->

                        val reviewInformation = buildString {
                            // The separator goes in only when the builder already has text, e.g.
                            // reasons "A","B" give "A；B"; an empty list gives empty text.
                            reject.rejectList.forEach {
                                if(isNotEmpty()){
                                    append("；")
                                }
                                append(it.reason)
                            }
                        }

                        activityDetectOnlineBinding.layoutReject.apply {
                            visibility = View.VISIBLE
                        }
                        activityDetectOnlineBinding.tvReject.apply {
                            text = reviewInformation
                        }

                        activityDetectOnlineBinding.layoutReject.setOnClickListener {
                            val title = getString(R.string.review_information)
                            // The dialog receives the whole reject response, not only the joined
                            // text.
                            OnlineRejectDialog(title,reject).showDialog(this@OnlineDetectActivity)
                        }
                    }

            }else{
                // Without the flag no request is made and the panel stays hidden.
                activityDetectOnlineBinding.layoutReject.visibility = View.GONE
            }

        }

    }

    /**
     * Three checks run in order, each showing a toast and returning before any request.
     */
    private fun saveData() {
        // 已拍摄本地照片但尚未上传完成
        if(basePhotoFragment.data.any { it.photoUrl.isNullOrEmpty() && !it.localPhoto.isNullOrEmpty() }){
            ToastUtils.showShort("有图片未上传完，请稍后重试")
            return
        }

        // Counts photos that have a URL; e.g. 4 of 5 uploaded gives 4 < 5 and blocks saving.
        if(basePhotoFragment.data.filter { !it.photoUrl.isNullOrEmpty() }.size < basePhotoFragment.data.size){
            ToastUtils.showShort("请保证所有图片已经拍摄")
            return
        }

        if(onlineVideoFragment.getData().mediaUrl.isNullOrEmpty()){
            ToastUtils.showShort("请拍摄视频")
            return
        }

        lifecycleScope.launch {

            flow {
                // Each photo becomes a request with mediaType 1, keyed by its photoCode and
                // carrying its uploaded URL.
                val list = basePhotoFragment.data.map {
                    SavePhotoRequest(
                        id = it.id,
                        mediaCode = it.photoCode,
                        mediaType = 1,
                        mediaUrl = it.photoUrl,
                        reserveOrderId = intent.getStringExtra("reserveOrderId")
                    )
                }

                // reserveOrderId is set on the object getData() returns, and that object is
                // appended after the photo requests.
                val videoRequest = onlineVideoFragment.getData().apply {
                    reserveOrderId = intent.getStringExtra("reserveOrderId")
                }

                emit(clientService.savePhoto(list+videoRequest))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    showLoadingDialog()
                }
                .handleCatch {

                }.onCompletion {
                    hideLoadingDialog()
                }.collectLatest {

                    // Only the cached photos and video of this order are removed from the
                    // "online_detect" store; other orders keep their entries.
                    mmkv?.removeValuesForKeys(arrayOf("photo"+intent.getStringExtra("reserveOrderId"), "video"+intent.getStringExtra("reserveOrderId")))

                    // If the order list is already in the back stack this screen just finishes
                    // with RESULT_OK; otherwise the list is started first.
                    if(ActivityUtils.isActivityExistsInStack(MyOrderListActivity::class.java)){
                        setResult(RESULT_OK)
                    }else{
                        startActivity(MyOrderListActivity::class.java)
                    }

                    finish()
                }



        }
    }

    /**
     * Holds a fixed list, so the item count is always the list size, two in this screen.
     */
    class MyFragmentStateAdapter(private val fragmentActivity: FragmentActivity, val
    fragments: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return  fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return  fragments[position]
        }
    }


}
