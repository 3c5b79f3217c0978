package app

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the picture at url into the view. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}
