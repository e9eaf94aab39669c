/*
 * Shows one user's details with a list of records and lets the merchant switch the user's block
 * state. loadData reads the userId extra and requests pond_user_detail. The response data is
 * parsed with Gson into FavoriteDeInfo: its userData fills the header and the button labels, and
 * its listData fills the adapter. The second button opens a tips popup, and confirming it posts
 * the opposite action to black_pond_user and then reloads the details, so the labels follow the
 * new status. userInfo is the shared state; it is replaced after each successful load and read
 * later by the toggle handler.
 */
package com.ixlelor.merchant.ui.user.favoritelist

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ActFavoriteInfoBinding
import app.network.ApiObserver
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.ixlelor.merchant.ui.smoke.TakeNumberTipsPopup
import com.ixlelor.module_base.page.BaseV2Activity
import com.ixlelor.network.HttpResult
import favorite.FavoriteDeAdapter
import favorite.FavoriteDeInfo
import favorite.FavoriteUserData
import java.util.HashMap
import api.ApiClient
import rx.RxSchedulers

class FavoriteUserInfoAct : BaseV2Activity<ActFavoriteInfoBinding>(ActFavoriteInfoBinding::inflate) {

    private var userInfo: FavoriteDeInfo = FavoriteDeInfo();

    private var userId: String = "";

    private lateinit var adapter: FavoriteDeAdapter

    /**
     * Status "1" sends action "2" and any other status sends "1". If no detail load has succeeded
     * yet, the default FavoriteDeInfo is read.
     */
    private fun onToggleBlackClick(view: View){
        if (userInfo.userData.status.equals("1")){
            TakeNumberTipsPopup(ActivityUtils.getTopActivity(), userInfo.userData.tips, {
                getBlack(userInfo.userData.userId.toString(),"2")
            }).showPopupWindow();
        }else{
            TakeNumberTipsPopup(ActivityUtils.getTopActivity(), userInfo.userData.tips, {
                getBlack(userInfo.userData.userId.toString(),"1")

            }).showPopupWindow();
        }
    }

    /**
     * On success it reloads the page's own userId field, not the user_id argument. A failure is
     * only logged, so the view keeps its old status.
     */
    fun getBlack(user_id: String, action:String) {
        Log.i("drasdaws", user_id);
        val params: HashMap<String, String> =
            HashMap()
        params["user_id"] = user_id
        params["action"] = action

        ApiClient.instance.request("/merchant/user/black_pond_user", params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString());
                }

                override fun onSuccess(result: HttpResult?) {
                    Log.i("drasdaws", result?.data.toString());

                    getDatasInfo( userId);
                }
            })
    }

    fun getDatasInfo( user_id:String) {
        Log.i("drasdaws", user_id);
        val params: HashMap<String, String> =
            HashMap()
        params["user_id"] = user_id
        ApiClient.instance.request("/merchant/user/pond_user_detail", params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult?>() {
                override fun onFailure(e: Throwable?) {
                    Log.i("drasdaws", e.toString());
                }

                override fun onSuccess(result: HttpResult?) {
                    Log.i("drasdaws", result?.data.toString());

                    // Replaces userInfo as a whole, so later toggles read their status and tips
                    // from this response.
                    userInfo =   Gson().fromJson(result?.data.toString(), FavoriteDeInfo::class.java);

                    setView(userInfo.userData)

                    adapter.setList(userInfo.listData)
                }
            })
    }

    override fun loadData() {
        // A missing extra becomes an empty string, which is still sent as user_id.
        userId = intent.getStringExtra("userId")?:""
        getDatasInfo(userId)
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("用户管理")
        // adapter is lateinit, so it must be assigned here before any detail response reaches
        // adapter.setList.
        adapter = FavoriteDeAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.secondButton.setOnClickListener {
            onToggleBlackClick(it)
        }
    }

    /**
     * Status "1" hides the first button and labels the second 拉黑用户 (block). Any other status shows
     * the first button and labels the second 恢复用户 (restore). This matches the action
     * onToggleBlackClick sends for the same status.
     */
    fun setView(data:FavoriteUserData) {
        binding.headerImage.setImageURI(data.avatar)
        binding.countText.setText(data.count)
        binding.priceText.setText(data.price)
        binding.infoText.setText(data.info)
        if (data.status.equals("1")){
            binding.firstButton.visibility = View.GONE
            binding.secondButton.setText("拉黑用户")
        }else{
            binding.firstButton.visibility = View.VISIBLE
            binding.secondButton.setText("恢复用户")

        }
    }
}
