/*
 * Shows a paged list of users loaded from "/merchant/user/pond_user_list", with search by mobile
 * number, pull-to-refresh, load-more and a sort toggle. initViews wires the listeners and
 * doBusiness sets up the list and sends the first request. getDatas reads the shared page field,
 * appends the parsed "users" array to listdata and hands the whole accumulated list to the
 * adapter. Every path that starts over clears listdata and resets page to 1 before calling
 * getDatas. The response's buy_number_sort and show_sort_icon values decide the next sort value
 * and whether the sort control is visible.
 */
package com.ixlelor.merchant.ui.user.favoritelist

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import app.binding2.PulltorefreshLayoutBinding
import com.google.gson.Gson
import com.ixlelor.merchant.R
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import decoration.SpaceItemDecoration
import favorite.FavoriteUserAdapter
import favorite.FavoriteUserList
import favorite.FavoriteUserInfoItem
import app.network.ApiObserver
import org.json.JSONObject
import app.paging2.PagingAdapter
import rx.RxSchedulers
import util2.ToastUtils2

class FavoriteUserListActivity() : JgBaseActivity<PulltorefreshLayoutBinding>() {
    private lateinit var mAdapter: FavoriteUserAdapter
    /**
     * Starts empty, so the first request sends an empty mobile parameter.
     */
    private var searchMobile: String = ""
    /**
     * Sent as buy_number_sort; the sort control switches it between 1 and 2.
     */
    private  var sort: Int = 1
    /**
     * One-based page index; load-more increments it and every other reload path sets it back to 1.
     */
    var page: Int = 1
    /**
     * The buy_number_sort value from the latest response, read when the sort control is tapped.
     */
    private var buyNumberSort=0
    private lateinit var mPagingHelper: PagingAdapter<FavoriteUserModel>

    /**
     * Holds every page loaded so far, because getDatas only appends to it. Without a clear before
     * a page-1 request, the first page would appear twice.
     */
    var  listdata=ArrayList<FavoriteUserInfoItem>()

    override fun doBusiness() {

        binding.list.layoutManager = LinearLayoutManager(this)

        binding.list.addItemDecoration(SpaceItemDecoration(this).apply {
            setSpacing(0, binding.list.resources.getDimensionPixelSize(R.dimen.dp_10))
        })


       mAdapter = FavoriteUserAdapter()
        mAdapter.addFooterView(View(this))
        mAdapter.setOnItemClickListener{adapter,view,position->
            //点击跳转到详情
            val data=adapter.getItem(position)as FavoriteUserInfoItem
            Log.i("drasdaws","22222  "+data.userId)

            // The id is converted to a String before it goes into the Intent extra.
            startActivity(Intent(this,FavoriteUserInfoAct::class.java).putExtra("userId",data.userId.toString()))

        }
        binding.list.layoutManager=LinearLayoutManager(this)
        binding.list.adapter=mAdapter


        getDatas(searchMobile,sort)

    }
  /**
   * Only mobile and sort come from the arguments; the page number comes from the page field, so
   * callers set page first.
   */
  fun   getDatas(mobile:String,sort:Int) {
      Log.i("drasdaws",mobile)



      val params = HashMap<String, String>()
      params["page"] = page.toString()
      params["mobile"] = mobile
      params["buy_number_sort"] = sort.toString()
      ApiClient.doGET("/merchant/user/pond_user_list",params)
          .compose(RxSchedulers.applySchedulers())
          .subscribe(object : ApiObserver<HttpResult>() {
              override fun onSuccess(data: HttpResult?) {
                  Log.i("drasdaws",data?.data.toString())
                  // Each lookup below parses the response data again. Example: if the server
                  // reports buy_number_sort 1, a tap on the sort control then requests sort 2.
                  buyNumberSort= JSONObject(data?.data.toString()).getInt("buy_number_sort")
                  if(JSONObject(data?.data.toString()).getInt("show_sort_icon")==1){
                      binding.huangouLayout.visibility=View.VISIBLE

                  }else{
                      binding.huangouLayout.visibility=View.GONE

                  }
                  val json: String = JSONObject(data?.data.toString()).getJSONArray("users").toString()
              val userList: FavoriteUserList = Gson().fromJson(json, FavoriteUserList::class.java)
                  for (item in userList) {
                      listdata.add(item)
                  }
                  // Gets the full accumulated list. For example, a 10-user page 1 followed by a
                  // 10-user page 2 gives the adapter 20 items.
                  mAdapter.setList(listdata)

                  // Switches between the list and the empty-state view, based on the total loaded
                  // so far rather than on this page alone.
                  if(listdata.size>0){
                      binding.list.visibility=View.VISIBLE
                      binding.notData.visibility=View.GONE
                  }else{
                      binding.list.visibility=View.GONE
                      binding.notData.visibility=View.VISIBLE
                  }

              }
              // Failures are only logged, so the list and the visible views stay as they were.
              override fun onFailure(e: Throwable?) {
                  Log.i("drasdaws",e.toString())
              }
          })

  }



    fun hideKeyboard(view:View){
        val  inputManager= view.context.getSystemService(INPUT_METHOD_SERVICE)as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken,0)

    }

    override fun onDebounceClick(view: View) {

    }
    override fun initData(bundle: Bundle) {
        bundle.getString("stings")

    }
    override fun initViews(bundle: Bundle?) {
        titleBarDelegate?.setTitle("用户管理")

        pageStateView?.setRetryClickListener { v ->
           reloadPage()

        }
        binding.searchLayout.visibility=View.VISIBLE
        binding.etSearch.imeOptions =EditorInfo.IME_ACTION_SEARCH
        binding.etSearch.inputType=InputType.TYPE_CLASS_TEXT
        // Runs only for the search IME action. For example, " x " with spaces trims to a
        // 1-character query and only shows the toast, while an 11-character query restarts the
        // list at page 1 and hides the keyboard.
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if ( i== EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能在这里处理
                searchMobile= binding.etSearch.text.toString().trim()
                // An empty query is allowed and reloads the full list; otherwise the trimmed text
                // must be 11 characters, and the trimmed text is what gets sent.
                if(searchMobile!=""&&searchMobile.trim().length!=11){
                    ToastUtils2.instance.showCenterToast(this,"请输入手机号搜索～")
                }else {
                    listdata.clear()
                    page=1
                    getDatas(searchMobile, sort)
                    hideKeyboard(binding.etSearch)

                }
                true
            } else false


        }

        // The loading indicator is told to finish after 1000 ms, whether or not the request has
        // completed.
        binding.refreshLayout.setOnLoadMoreListener{refreshLayout ->
            refreshLayout.finishLoadMore(1000)
            page+=1
            getDatas(searchMobile,sort)
        }
        binding.refreshLayout.setOnRefreshListener{refreshLayout ->
            refreshLayout.finishRefresh(1000)
            page=1
            listdata.clear()
            getDatas(searchMobile,sort)
        }
        // Flips away from the server's current sort: a reported 1 requests 2, and any other value
        // requests 1. The list then reloads from page 1.
        binding.huangouLayout.setOnClickListener {
            if(buyNumberSort==1)sort=2
            else sort=1
            listdata.clear()
            page=1
            getDatas(searchMobile,sort)

        }
    }

    /**
     * 重新加载页面
     */
    private fun reloadPage() {
        // Used by the retry listener. It reloads from page 1 with the current search text and
        // sort.
        this.pageStateView?.setPageState(1)
        listdata.clear(); page = 1; getDatas(searchMobile, sort)
    }



}
