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

/**
 * The favourite-mall widget: the user's mall, or the malls to choose one from. A tap on the
 * user's mall opens it; a tap on a mall of the list makes it the user's mall, then calls the
 * select listener.
 */
class FavoriteMallWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    HeaderWidgetView(context, attrs, defStyle) {

    private var viewModel: FavoriteMallViewModel? = null
    private var selectShoppingMallClickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_shopping_malls, this, true)
        findViewById<ErrorView>(R.id.errorView).setOnRefreshClickListener(View.OnClickListener { viewModel?.reload() })
    }

    fun setSelectShoppingMallClickListener(listener: () -> Unit) {
        selectShoppingMallClickListener = listener
    }

    /** Follows the model's state; the observers of a model bound before are removed. */
    fun bind(owner: LifecycleOwner, viewModel: FavoriteMallViewModel) {
        this.viewModel?.state?.removeObservers(owner)
        this.viewModel = viewModel
        viewModel.state.observe(owner) { result ->
            result.handle({ show(progress = true) }, { content -> showContent(content) }, { show(error = true) })
        }
    }

    private fun show(progress: Boolean = false, list: Boolean = false, error: Boolean = false) {
        findViewById<LoadingView>(R.id.progressView).visibility = if (progress) View.VISIBLE else View.GONE
        findViewById<View>(R.id.mallsList).visibility = if (list) View.VISIBLE else View.GONE
        findViewById<View>(R.id.errorView).visibility = if (error) View.VISIBLE else View.GONE
    }

    private fun showContent(content: FavoriteMallViewModel.Content) {
        val list = findViewById<LinearLayout>(R.id.mallsList)
        list.removeAllViews()
        val details = content.details
        if (details != null) {
            headerText = details.shoppingMall.shoppingMallName
            list.addView(mallRow(details.shoppingMall, false))
        } else {
            setHeaderText(R.string.shpmll_pickFavorite)
            content.malls.forEach { list.addView(mallRow(it, true)) }
        }
        show(list = true)
    }

    private fun mallRow(mall: ShoppingMall, choosing: Boolean) = TextView(context).apply {
        text = mall.shoppingMallName
        setPadding(0, 16, 0, 16)
        setOnClickListener {
            if (choosing) {
                viewModel?.selectMall(mall.id) { selectShoppingMallClickListener?.invoke() }
            } else {
                context.startActivity(ShoppingMallActivity.createIntent(context, mall.id, ""))
            }
        }
    }
}
