/*
 * Lists the scenes of one agent ticket and lets the user pick one, returning its ticket_id and
 * ticketText to the caller in a RESULT_OK intent. The agent ticket id comes from the launching
 * intent. Scenes load once on creation, then again each time a date is chosen while both date
 * views are non-empty. The view model's list LiveData feeds the adapter and hides the progress
 * bar, and an ONERROR status hides the bar as well.
 */
package com.ixlelor.merchant.module.belnoto

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.VenueSelectAdapter
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.belnoto.info.Lists
import com.ixlelor.module_base.page.BaseV2Activity
import com.loper7.date_time_picker.DateTimePicker
import app.binding2.ActivityTicketselevenueBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.text.SimpleDateFormat
import java.util.Locale
import app.talveren.SalesRecordViewModel
import app.talveren.BelnoToViewModel

class TicketSeleVenueActivity :
    BaseV2Activity<ActivityTicketselevenueBinding>({ inflater -> ActivityTicketselevenueBinding.inflate(inflater) }) {
    private var selectedDate: String = ""
    private var agentTicketId: String = ""

    val ticketSeleVenueAdapter by lazy {
        VenueSelectAdapter()
    }

    val ticketSalesRecordViewModel by lazy {
        ViewModelProvider(this).get(SalesRecordViewModel::class.java)
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setTitle("选择场次")
        binding.rvRevenue.layoutManager = LinearLayoutManager(this)
        binding.rvRevenue.adapter = ticketSeleVenueAdapter
        // A missing extra becomes an empty id rather than null, and that id is still sent to
        // loadScenes.
        agentTicketId = intent.getStringExtra("agentticket_id") ?: ""
        // 请求数据
        ticketSalesRecordViewModel.loadScenes(agentTicketId,binding.tvTimeStart.getText().toString(),binding.tvTimeEnd.getText().toString())
        // 观察数据
        ticketSalesRecordViewModel.getScenesListLiveData().observe(this, Observer<List<Lists>> { list ->
            ticketSeleVenueAdapter.setList(list)
            binding.progressBar.visibility = View.GONE
        })
        ticketSalesRecordViewModel.getStatusLiveData().observe(this) { state ->
            if (state == BelnoToViewModel.LoadState.ONERROR) binding.progressBar.visibility = View.GONE
        }

        // Registers tv_sele so taps on it reach the child-click listener below.
        ticketSeleVenueAdapter.addChildClickViewIds(R.id.tv_sele)

        ticketSeleVenueAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_sele -> {
                    val intent = Intent()
                    // The keys "id" and "titles" form the result the caller reads after this
                    // activity finishes.
                    intent.putExtra("id", (adapter.data[position] as Lists).ticket_id)
                    intent.putExtra("titles", (adapter.data[position] as Lists).ticketText )
                    setResult(RESULT_OK, intent);
                    finish() //结束当前的activity的生命周期

                }
            }
        }
        // The second argument selects the picker title: 1 for start, any other value for end.
        binding.tvTimeStart.setOnClickListener {
            seleTime(binding.tvTimeStart, 1)
        }
        binding.tvTimeEnd.setOnClickListener {
            seleTime(binding.tvTimeEnd, 0)
        }

    }

    override fun loadData() {
    }

    fun seleTime(showView: TextView, choise: Int) {
        var timeInfo = "选择开始时间"
        if (choise != 1) {
            timeInfo = "选择结束时间"
        }
        CardDatePickerDialog.builder(this)
            .setTitle(timeInfo)
            .setBackGroundModel(CardDatePickerDialog.CARD)
            .setCancelable(false)
            .setDisplayType(
                listOf(DateTimePicker.YEAR, DateTimePicker.MONTH, DateTimePicker.DAY),
            )
            .setLabelText("年", "月", "日")
            .setOnChoose("选择") { millisecond ->
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    // selectedDate is overwritten by every choice, start or end; the two views on
                    // screen hold the actual range.
                    selectedDate = simpleDateFormat.format(millisecond)
                    showView.setText(selectedDate)

                    // Reload only once both ends are set: choosing the start while the end is
                    // still empty just shows the date.
                    if(binding.tvTimeEnd.text.length > 0 && binding.tvTimeStart.text.length > 0){
                        binding.progressBar.visibility = View.VISIBLE
                        // 请求数据
                        ticketSalesRecordViewModel.loadScenes(agentTicketId,
                            binding.tvTimeStart.getText().toString(),
                            binding.tvTimeEnd.getText().toString())
                    }
            }
            .setOnCancel("关闭") {}
            .build()
            .show()
    }


}
