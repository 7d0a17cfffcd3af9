/*
 * Displays a PDF inside the fragment, taking its URL and titles from the flow state. Once the
 * presenter reports ready, it renders a cached copy if one exists. Otherwise it attaches
 * download-ID and status observers and asks the presenter to download the file. Rendering turns
 * every page into a bitmap-backed ImageView stacked in pagesLayout. A DownloadManager broadcast
 * receiver is registered in onCreate and released in onDestroy. The share and back actions report
 * tracking events through the presenter.
 */
package com.app.dream11.pdfviewer

import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.dream11.R
import com.app.dream11.databinding.FragmentPdfViewerBinding
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.pdfviewer.pdfdownload.PdfDownloadBroadcastReceiver
import common.BasePresenter
import common.BaseView
import common.PdfFileInfo
import common.PresenterFactory

class PdfViewerFragment : BaseFragmentMVP() {
    /**
     * Lazy, so the factory is asked only on first use; the presenter override hands this same
     * instance to the base class.
     */
    private val pdfPresenter by lazy { PresenterFactory.getInstance().providePdfViewerPresenter() }
    override val presenter: BasePresenter<BaseView>
        get() = pdfPresenter

    /**
     * Its observable supplies download IDs that observeDownloadId stores against the current URL.
     */
    private val downloadReceiver = PdfDownloadBroadcastReceiver()
    private lateinit var binding: FragmentPdfViewerBinding
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var pdfUrl: String
    private var pdfTitle: String? = null

    override val fragmentLayout: Int
        get() = R.layout.fragment_pdf_viewer

    override fun onPageVMUpdate(fromSuperVM: Any) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without flow state there is no URL to show, so creation fails immediately.
        val flowState = flowState ?: throw IllegalStateException("FlowState cannot be null")
        pdfUrl = flowState.getString(PDFViewerActivity.getUrlKey())
        pdfTitle = flowState.getString(PDFViewerActivity.getTitleKey())
        // The inherited title takes the decoded-key value, while pdfTitle is only passed to
        // markRendering.
        title = flowState.getString(PDFViewerActivity.getDecodedKey())
        context?.registerReceiver(downloadReceiver, IntentFilter().apply {
            addAction(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            addAction(android.app.DownloadManager.ACTION_NOTIFICATION_CLICKED)
        })
        // Without this, onCreateOptionsMenu is never called and the share item never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = rootBinding as FragmentPdfViewerBinding
        // Returning false lets the touch continue to the container's normal handling after
        // handleTouch runs.
        binding.pdfContainer.setOnTouchListener { _, _ ->
            binding.pdfContainer.handleTouch(requireContext())
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a true value acts; false emissions are ignored.
        pdfPresenter.readyState().observe { ready ->
            if (ready) {
                val file = pdfPresenter.getCachedPdf(pdfUrl)
                // A missing entry or an entry without a file both count as not cached; the
                // observers are attached before downloadPdf so they are in place when it starts.
                if (file == null || file.file() == null) {
                    observeDownloadId()
                    observeStatus()
                    pdfPresenter.downloadPdf(pdfUrl)
                } else {
                    renderPdf(file)
                }
            }
        }
    }

    private fun observeDownloadId() {
        downloadReceiver.asObservable().observe {
            pdfPresenter.saveDownloadId(pdfUrl, it)
        }
    }

    private fun observeStatus() {
        pdfPresenter.statusObserver()?.observe {
            when (it) {
                // Success re-reads the file from the presenter rather than reusing the cached
                // lookup; statuses other than success and failure are ignored.
                PDFStatus.DOWNLOAD_SUCCESS -> renderPdf(pdfPresenter.getDownloadedPdf(pdfUrl))
                PDFStatus.DOWNLOAD_FAILED -> showError(view, "", getString(R.string.error_while_downloading_pdf))
                else -> {}
            }
        }
    }

    private fun renderPdf(file: PdfFileInfo?) {
        // Called even when the file turns out to be null.
        pdfPresenter.markRendering(pdfTitle)
        try {
            // With no file, nothing is cleared or drawn and existing pages stay on screen.
            file?.file()?.let {
                val descriptor = ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY) ?: return
                val renderer = PdfRenderer(descriptor)
                // Clearing first keeps a repeated render from appending duplicate pages.
                binding.pagesLayout.removeAllViews()
                repeat(renderer.pageCount) { index ->
                    val page = renderer.openPage(index)
                    // Sized from the page's point dimensions at 4 bytes per pixel, so a 612×792
                    // page takes about 1.9 MB.
                    val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    val imageView = ImageView(context).apply {
                        setImageBitmap(bitmap)
                        adjustViewBounds = true
                    }
                    binding.pagesLayout.addView(imageView, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                    // PdfRenderer allows only one open page, so it must close before the next
                    // openPage.
                    page.close()
                }
                renderer.close()
            }
        } catch (e: Exception) {
            // Any failure while opening or rendering is reported with one generic message.
            val errorMessage = getString(R.string.something_went_wrong)
            pdfPresenter.reportError(errorMessage)
        }
    }

    override fun onDestroy() {
        // unregisterReceiver throws if the receiver is not registered, so the exception is caught
        // and printed rather than stopping onDestroy.
        try {
            context?.unregisterReceiver(downloadReceiver)
            downloadReceiver.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_pdfviewer, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            // Consumes the share item by returning true; any further handling happens in the
            // presenter.
            pdfPresenter.validatePdfUrl(pdfUrl)
            pdfPresenter.trackEvent("share")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed(): Boolean {
        // The event is tracked before the base class decides whether back is consumed.
        pdfPresenter.trackEvent("back")
        return super.onBackPressed()
    }

    companion object {
        val STATE_ONE = 101
        val STATE_TWO = 102
        val STATE_THREE = 103
    }
}
