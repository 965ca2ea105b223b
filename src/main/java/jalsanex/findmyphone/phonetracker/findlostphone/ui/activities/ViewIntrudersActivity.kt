/*
 * Lists the paths of image files kept in an app-private folder and hands them to an injected
 * adapter for a vertical list. On create, the activity sets up the list and loads it once, and
 * refreshData repeats the same load. Each load rebuilds the shared listdata and passes that same
 * list instance to the adapter, or shows the empty view when the folder has no files.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.ui.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import jalsanex.findmyphone.phonetracker.findlostphone.MyApplication
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.ActivityViewIntrudersBinding
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beGone
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.beVisible
import jalsanex.findmyphone.phonetracker.findlostphone.extensions.changeStatusBarColor
import jalsanex.findmyphone.phonetracker.findlostphone.ui.adaptors.ViewIntrudersAdapter

@AndroidEntryPoint(BaseBindingActivity::class)
class ViewIntrudersActivity : Hilt_ViewIntrudersActivity<ActivityViewIntrudersBinding>() {

	@Inject
	lateinit var adapter: ViewIntrudersAdapter
	override fun getViewBinding() = ActivityViewIntrudersBinding.inflate(layoutInflater)
	var listdata: ArrayList<String> = ArrayList()
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setBinding(ActivityViewIntrudersBinding.inflate(layoutInflater))
		setContentView(binding.root)
		changeStatusBarColor(R.color.white, true)
		MyApplication.setCurrentActivity(this)
		initViews()
		binding.backButtonId.setOnClickListener {
			finish()
		}
	}

	private fun initViews() {

		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.adapter = adapter
		getImages {
			adapter.setData(it, this@ViewIntrudersActivity)
		}
	}

	fun refreshData(){
		getImages {
			adapter.setData(it, this@ViewIntrudersActivity)
		}
	}

	private fun getImages(callback: (ArrayList<String>) -> Unit) {
		// Creating the folder first lets listFiles return an array, since it returns null for a
		// directory that does not exist.
		getDir().mkdirs()
		val files: Array<File> = getDir().listFiles()
		if (files.size > 1) {
			files.reverse()
		}
		// On empty, the callback is skipped, so the adapter is not given new data.
		if (files.isEmpty()) {
			binding.clEmpty.beVisible()
			binding.recyclerView.beGone()
		} else {
			listdata.clear()
			for (file in files) {
				// String templating a File yields its path string.
				listdata.add("$file")
			}
			callback.invoke(listdata)
		}
	}


	private fun getDir(): File {
		// The folder lives under the app's internal files directory, so files there are private to
		// the app.
		return File(applicationContext.filesDir, "FindLostPhoneIntrudersImages")
	}

	override fun onUserLoggedIn(mUserAccount: GoogleSignInAccount) {

	}
}
