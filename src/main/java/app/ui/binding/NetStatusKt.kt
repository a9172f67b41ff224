/*
 * Binds network results in LiveData to a status panel with id net_status: loading shows a loading
 * view, success hides the panel, and an error shows an error view with retry. observeNetStatus
 * finds the panel in the activity or in the fragment's view. If the panel is absent, it falls back
 * to ChangeObserver, which makes no panel updates. Each result first goes to NetErrorHandler, and
 * only results it doesn't handle update the panel and reach the caller's callback. The error view
 * is shown either directly or through vs_net_status_error.
 */
package app.ui.binding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.account.Refreshable
import app.network.NetErrorHandler
import app.network.ResultStatus
import app.network.VTResult2
import com.bumptech.glide.Glide
import com.welrinix.vanthinkteacher.R

/**
 * Non-extension form of the function below. The JVM name avoids a clash with the extension, which
 * compiles to the same parameter list.
 */
@MainThread
@JvmName("observeNetStatusOf")
fun <T : VTResult2<*>> observeNetStatus(liveData: LiveData<T>, owner: LifecycleOwner, retry: Refreshable, onChanged: (T) -> Unit): Observer<T> =
    liveData.observeNetStatus(owner, retry, onChanged)

/**
 * Registers the chosen observer on the owner's lifecycle and returns it.
 */
@MainThread
fun <T : VTResult2<*>> LiveData<T>.observeNetStatus(
    owner: LifecycleOwner,
    retry: Refreshable,
    onChanged: (T) -> Unit
): Observer<T> {
    // Used only by the error view's back button, which finishes this activity; it is null for
    // other owners.
    val activity = when {
        owner is ComponentActivity -> owner
        owner is Fragment -> owner.activity
        else -> null
    }
    // The panel is looked up once, at registration. A fragment whose view is not yet created gets
    // the plain ChangeObserver.
    val container = when {
        owner is ComponentActivity -> owner.findViewById<ViewGroup?>(R.id.net_status)
        owner is Fragment -> owner.view?.findViewById<ViewGroup?>(R.id.net_status)
        else -> null
    }
    return if (container != null) {
        object : Observer<T> {
            override fun onChanged(result: T) {
                // LiveData may deliver null despite T; it is dropped without touching the panel.
                result ?: return
                val context = when {
                    owner is Context -> owner
                    owner is Fragment -> owner.context
                    else -> null
                }
                // Results the handler takes leave the panel as it is and never reach onChanged.
                if (context == null || !NetErrorHandler.handleNetResult(context, result)) {
                    when (result.status) {
                        ResultStatus.SUCCESS -> container.visibility = View.GONE
                        ResultStatus.ERROR -> showErrorView(container, result, retry) {
                            activity?.finish()
                        }
                        ResultStatus.LOADING -> showLoadingView(container)
                        else -> { }
                    }
                    // The callback runs after the panel update for every status, including those
                    // that change nothing on the panel.
                    onChanged.invoke(result)
                }
            }
        }.also {
            observe(owner, it)
        }
    } else {
        // With no panel, results are still screened by NetErrorHandler through ChangeObserver, but
        // nothing is shown.
        ChangeObserver(owner, callback = onChanged).also {
            observe(owner, it)
        }
    }
}

/**
 * Shows the panel with its loading child visible and its error child hidden; either child may be
 * missing.
 */
private fun showLoadingView(container: ViewGroup) {
    container.visibility = View.VISIBLE
    container.findViewById<View>(R.id.net_status_error)?.visibility = View.GONE
    container.findViewById<View>(R.id.net_status_loading)?.visibility = View.VISIBLE
}

/**
 * Hides loading, then shows net_status_error if present, otherwise vs_net_status_error. With
 * neither, it returns and leaves the panel visible with nothing in it.
 */
private fun showErrorView(
    container: ViewGroup,
    result: VTResult2<*>,
    retry: Refreshable?,
    onBack: (() -> Unit)?
) {
    container.visibility = View.VISIBLE
    container.findViewById<View>(R.id.net_status_loading)?.visibility = View.GONE
    val errorView = container.findViewById<View>(R.id.net_status_error)
    val stubViewError = container.findViewById<View>(R.id.vs_net_status_error)
    when {
        errorView != null -> {
            errorView.visibility = View.VISIBLE
        }
        stubViewError != null -> {
            stubViewError.visibility = View.VISIBLE
        }
        else -> return
    }
    // Checked again after the step above, so the text, image and button are set up only once
    // net_status_error exists.
    if (container.findViewById<View>(R.id.net_status_error) != null) {
        val textView = container.findViewById<TextView>(R.id.net_status_error_text)
        val imageView = container.findViewById<ImageView>(R.id.net_status_error_img)
        val buttonView = container.findViewById<View>(R.id.net_status_error_img_confirm)
        // Auth errors hide the text and pass result.message and the image view to Glide. They also
        // show a button that runs onBack, which finishes the activity.
        if (NetErrorHandler.isAuthErrorCode(result.code)) {
            textView?.visibility = View.GONE
            imageView?.apply {
                visibility = View.VISIBLE
                Glide.with(context).load(result.message).into(this)
            }
            buttonView?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    onBack?.invoke()
                }
            }
        } else {
            textView?.let {
                it.visibility = View.VISIBLE
                // A null message becomes an empty string before it is formatted into status_error.
                val message = it.context.run { result.message ?: "" }
                it.text = it.context.getString(R.string.status_error, message)
            }
            // Tapping the error view calls refresh2 on retry; a null retry makes the tap do
            // nothing.
            container.findViewById<View>(R.id.net_status_error)?.setOnClickListener {
                retry?.refresh2()
            }
            // The image and button belong only to the auth case, so they are hidden here.
            imageView?.visibility = View.GONE
            buttonView?.visibility = View.GONE
        }
    }
}
