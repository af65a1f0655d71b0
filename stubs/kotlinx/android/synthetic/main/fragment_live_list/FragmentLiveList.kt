// Stands in for the view accessors that the kotlin-android-extensions compiler plugin generates
// for layout fragment_live_list (the plugin is not part of this build): each finds its view by id
// in the fragment's view, null when there is no view, with the platform type the plugin gives.
package kotlinx.android.synthetic.main.fragment_live_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.lannotor.video.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Fragment.refresh
    get() = FragmentViews.find<SmartRefreshLayout>(this, R.id.refresh)

val Fragment.mRecyclerView
    get() = FragmentViews.find<RecyclerView>(this, R.id.mRecyclerView)

val Fragment.life_no_data
    get() = FragmentViews.find<TextView>(this, R.id.life_no_data)
