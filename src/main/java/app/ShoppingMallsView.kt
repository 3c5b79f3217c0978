package app

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import o.ErrorView
import o.HeaderWidgetView
import o.LoadingView
import o.ShoppingMallActivity
import pl.ixvenia.datasource.model.core.ShoppingMall
import pl.ixvenia.prd.R

/** The malls widget: a list of malls; a tap opens the mall. */
class ShoppingMallsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    HeaderWidgetView(context, attrs, defStyle) {

    private var viewModel: ShoppingMallsViewModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_shopping_malls, this, true)
        setHeaderText(R.string.shpmll_mallsTitle)
        findViewById<ErrorView>(R.id.errorView).setOnRefreshClickListener(View.OnClickListener { viewModel?.reload() })
    }

    /** Follows the model's state; the observers of a model observed before are removed. */
    fun observe(owner: LifecycleOwner, viewModel: ShoppingMallsViewModel) {
        this.viewModel?.state?.removeObservers(owner)
        this.viewModel = viewModel
        viewModel.state.observe(owner) { result ->
            result.handle({ show(progress = true) }, { malls -> showMalls(malls) }, { show(error = true) })
        }
    }

    private fun show(progress: Boolean = false, list: Boolean = false, error: Boolean = false) {
        findViewById<LoadingView>(R.id.progressView).visibility = if (progress) View.VISIBLE else View.GONE
        findViewById<View>(R.id.mallsList).visibility = if (list) View.VISIBLE else View.GONE
        findViewById<View>(R.id.errorView).visibility = if (error) View.VISIBLE else View.GONE
    }

    private fun showMalls(malls: List<ShoppingMall>) {
        val list = findViewById<LinearLayout>(R.id.mallsList)
        list.removeAllViews()
        malls.forEach { mall ->
            list.addView(TextView(context).apply {
                text = mall.shoppingMallName
                setPadding(0, 16, 0, 16)
                setOnClickListener { context.startActivity(ShoppingMallActivity.createIntent(context, mall.id, "")) }
            })
        }
        show(list = true)
    }
}
