/*
 * Shows a web page or a PDF whose address arrives in the launch intent, chosen by whether the
 * address ends in ".pdf". Pages load in an AdvancedWebView that reports back through this
 * activity's listener callbacks, which switch the multi-state layout between loader, content and
 * error. PDFs are fetched through NetworkController, written to disk on a background task and then
 * shown in a PDFView. For exhibitor brochures, a Realm record decides whether the toolbar offers
 * adding to or removing from the bag. A separate toolbar download hands the same address to the
 * system DownloadManager once storage permissions are granted.
 */
package com.dalnobex.event.ui.customWebView

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.IApiResponse
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMExhibitorBrochure
import com.dalnobex.event.networking.response.syncresponse.exhibitor.mybag.RMMyBag
import com.dalnobex.event.ui.SaveDataToFile
import com.dalnobex.event.ui.base.BaseAnimationActivity
import com.dalnobex.event.ui.login.LoginActivity
import com.dalnobex.event.utils.Constants
import com.dalnobex.event.utils.DownloadUtils
import com.dalnobex.event.utils.MultiStateView
import com.dalnobex.event.utils.PermissionUtil
import com.dalnobex.event.utils.ViewUtils
import com.dalnobex.event.utils.forceDateToDubai
import com.dalnobex.event.utils.getString
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.loadingLoaderTint
import com.dalnobex.event.utils.show
import com.dalnobex.event.utils.showContent
import com.dalnobex.event.utils.showError
import com.dalnobex.event.utils.showLoader
import com.pdfview.PDFView
import im.delight.android.webview.AdvancedWebView
import io.realm.Realm
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.Call

class CustomWebViewActivity : BaseAnimationActivity(), AdvancedWebView.Listener {
    private var itemAddToBag: MenuItem? = null
    /**
     * Brochure id read from the ID extra; with editionID it keys the Realm lookup in
     * fetchExhibitorBrochure, and it defaults to 0 when the extra is missing.
     */
    var id = 0
    /**
     * Set to the same value as fromIntent in onApplyTheme; the download menu item and the
     * permission callback read it.
     */
    var url: String? = ""
    var fromIntent: String? = ""
    /**
     * Folder and dot-prefixed file name for the downloaded PDF; both stay null for web pages, and
     * onDestroy uses them to remove the file.
     */
    private var dirPath: String? = null
    private var fileNameWithExtension: String? = null
    /**
     * Pending PDF request, kept so onDestroy can cancel it if the activity closes mid-download.
     */
    var pdfDownloader: Call<ResponseBody>? = null
    var title: String? = ""
    private var downloadIcon: MenuItem? = null
    /**
     * Toolbar flags read from intent extras; onPrepareOptionsMenu uses the first two for item
     * visibility, and the third turns on the brochure header in setToolbarMenu.
     */
    var showAddToBag = false
    var showDownload = false
    var showBrochureDetails = false
    var brochure: RMExhibitorBrochure? = null
    /**
     * Drives the add/remove title of the bag menu item; change it only through setAddToBag or
     * setRemoveFromBag so the menu is rebuilt too.
     */
    private var isAddedToBag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // Only the property is read here; intent parsing and view setup are done in onApplyTheme
        // instead.
        appEditionDetail
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        val intent: Intent = intent
        // A missing URL extra leaves fromIntent null, and the run block further down then finishes
        // the activity without showing anything.
        fromIntent = intent.getStringExtra(WEB_URL)
        url = fromIntent
        title = intent.getStringExtra(TITLE)
        id = intent.getIntExtra(ID,0)
        showAddToBag = intent.getBooleanExtra(ADD_TO_BAG,false)
        showDownload = intent.getBooleanExtra(SHOW_DOWNLOAD,false)
        showBrochureDetails = intent.getBooleanExtra(SHOW_BROCHURE_DETAILS,false)
        val toolbarTitle = findViewById<AppCompatTextView>(R.id.toolbar_title)
        // Lets the toolbar title shrink between 16sp and 20sp so longer titles still fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
            toolbarTitle,
            intArrayOf(16, 20), TypedValue.COMPLEX_UNIT_SP
        )
        createThemedToolbar(findViewById(R.id.toolbar), toolbarTitle, title, true)
        val webView = findViewById<AdvancedWebView>(R.id.webView)
        // Both viewers start hidden so that only the one matching the address type is shown below.
        webView?.gone()
        val pdfView = findViewById<PDFView?>(R.id.pdfView)
        pdfView?.gone()
        fromIntent?.let {
            if (it.endsWith(".pdf")) {
                pdfView?.show()
                // Brochure details and the bag state are only set up on the PDF path; web pages
                // never call setToolbarMenu.
                setToolbarMenu()
                loadPdf(it)
            } else {
                webView?.show()
                loadWeb(it)
            }
        }?:run {
            finish()
        }
    }

    private fun loadPdf(url: String) {
        val parse: Uri = Uri.parse(url)
        fileNameWithExtension = "." + parse.lastPathSegment
        dirPath  = DownloadUtils.getRootDirPath(this)
        downloadPdf(url, dirPath!!, fileNameWithExtension!!)
    }

    private fun setToolbarMenu() {
        if (showBrochureDetails) {
            // Returns null when no brochure matches editionID and id; the header and bag state
            // then stay unset.
            brochure = fetchExhibitorBrochure()
            if (brochure != null) {
                findViewById<TextView?>(R.id.txt_title)?.run { text = brochure?.name }
                findViewById<TextView?>(R.id.txt_title)?.run { show() }
                findViewById<TextView?>(R.id.txt_description)?.run {
                    text = ViewUtils.fromHtml(brochure?.description)
                }
                findViewById<TextView?>(R.id.txt_description)?.run { show() }
                // A linked myBag record means the brochure is already in the bag, so the menu
                // offers Remove; otherwise it offers Add.
                val myBag = brochure!!.myBag
                if (myBag != null) {
                    setRemoveFromBag()
                } else {
                    setAddToBag()
                }
            }
        }
    }

    private fun loadWeb(url: String) {
        // The loader stays up until onPageFinished or onPageError switches the layout.
        findViewById<MultiStateView>(R.id.multistate_layout)?.showLoader()
        findViewById<MultiStateView>(R.id.multistate_layout)?.loadingLoaderTint(getPrimaryColor())

        // Registers this activity as the AdvancedWebView listener, so onPageStarted,
        // onPageFinished and onPageError below receive the page events.
        findViewById<AdvancedWebView>(R.id.webView).setListener(this, this)
        findViewById<AdvancedWebView>(R.id.webView).clearCache(true)

        // API 19 and newer render the web view on the hardware layer; older versions use a
        // software layer.
        if (Build.VERSION.SDK_INT >= 19) {
            findViewById<AdvancedWebView>(R.id.webView).setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            findViewById<AdvancedWebView>(R.id.webView).setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // No cache, database, DOM storage, file access or app cache, so each visit fetches the
        // page fresh and keeps no web data on the device.
        findViewById<AdvancedWebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        findViewById<AdvancedWebView>(R.id.webView).settings.databaseEnabled = false
        findViewById<AdvancedWebView>(R.id.webView).settings.domStorageEnabled = false
        findViewById<AdvancedWebView>(R.id.webView).settings.allowFileAccess = false
        findViewById<AdvancedWebView>(R.id.webView).settings.setAppCacheEnabled(false)
        findViewById<AdvancedWebView>(R.id.webView).loadUrl(url,false);
    }

    private fun handleUri(uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_custom_web_view, menu)
        println("Create")
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Called again after every invalidateOptionsMenu, so the item references and titles are
        // refreshed from the current flags each time.
        downloadIcon = menu?.findItem(R.id.item_download)
        itemAddToBag = menu?.findItem(R.id.item_add_to_bag)
        downloadIcon?.isVisible = showDownload
        itemAddToBag?.isVisible = showAddToBag
        if (showAddToBag) {
            // The span colours the title: red "Remove" when the brochure is in the bag, white "Add
            // to bag" otherwise.
            if (isAddedToBag) {
                itemAddToBag?.let {
                    val spanString = SpannableString(getString(R.string.remove))
                    spanString.setSpan(
                        ForegroundColorSpan(Color.RED), 0, spanString.length, 0
                    )
                    itemAddToBag?.title = spanString
                }
            } else {
                itemAddToBag?.let {
                    val spanString = SpannableString(getStringRes(R.string.add_to_bag))
                    spanString.setSpan(
                        ForegroundColorSpan(Color.WHITE), 0, spanString.length, 0
                    )
                    itemAddToBag?.title = spanString
                }
            }
        }

        println("Prepare")
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item not handled below falls through to the superclass, whose result is returned.
        var handle = true
        // Handle item selection
        when (item.itemId) {
            R.id.item_download -> url?.let { downloadCertificate(this, it, title) }
            // Does nothing when no brochure was loaded, which is the case for web pages and for
            // unmatched ids.
            R.id.item_add_to_bag -> brochure?.let {
                onAddToMyBagClick(it)
            }
            else -> handle = super.onOptionsItemSelected(item)
        }
        return handle
    }

    // Downloads the file at the url into the public Downloads folder
    private fun downloadCertificate(context: Context, url: String, name: String?) {
        // The download only starts when both storage permissions are granted; otherwise the
        // permission request is made and onRequestPermissionsResult retries.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val parse = Uri.parse(url)
            val lastPathSegment = parse.lastPathSegment
            // Extension is taken from the last dot; with no dot the index falls back to the
            // length, giving an empty string. Example: "report.v2.pdf" gives ".pdf".
            val extension: String? = lastPathSegment?.substring(
                lastPathSegment.lastIndexOf(".").takeIf { it >= 0 } ?: lastPathSegment.length
            )
            // The name is everything before the first dot, so "report.v2.pdf" becomes "report" and
            // the saved file is "report.pdf"; a missing path segment makes both parts null.
            val getOnlyName = lastPathSegment?.substringBefore(".")
            val downloadManager =
                context.getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(parse)
            // Allowed over Wi-Fi and mobile data but not while roaming.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setAllowedOverRoaming(false)
            // The notification title prefers the passed title and falls back to the bare file
            // name.
            if (name != null) {
                request.setTitle(name)
            } else {
                request.setTitle(getOnlyName)
            }
            request.setDescription(context.getString(R.string.downloading) + getOnlyName + extension)
            // The file goes to the public Downloads folder under the reduced name, so two URLs
            // with the same leading name lead to the same target name.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, "/" + getOnlyName + extension
            )
            Log.d("FileName", "/$getOnlyName$extension$name")
            // Hands the request to the system service; progress and completion are handled by
            // DownloadManager, not by this activity.
            downloadManager.enqueue(request)
        } else {
            validateStoragePermission()
        }
    }

    private fun setColorFilter(drawable: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }
    }

    private fun tintMenuIcon(context: Context, item: MenuItem, color: Int) {
        // Wraps the icon so a tint can be applied through DrawableCompat on every API level, then
        // puts the wrapped drawable back on the item.
        val wrapped = DrawableCompat.wrap(item.icon)
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, color))
        item.icon = wrapped
    }

    private fun validateStoragePermission() {
        //for marshmallow and above we have to ask for permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission = PermissionUtil.hasPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Only the write permission is checked; if it is granted, no request is made.
            if (!permission) {
                val writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                val readPermission = Manifest.permission.READ_EXTERNAL_STORAGE
                // Requests write and read together under STORAGE_PERMISSION_REQ_CODE, which
                // onRequestPermissionsResult matches.
                PermissionUtil.requestPermission(
                    this, arrayOf(
                        writePermission,
                        readPermission
                    ), Constants.STORAGE_PERMISSION_REQ_CODE
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, @NonNull permissions: Array<String>, @NonNull grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.STORAGE_PERMISSION_REQ_CODE) {
            // Only the first result is checked, which is the write permission given the order of
            // the request array.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Retries the same download that triggered the request, with the current url and
                // title.
                url?.let { downloadCertificate(this, it, title) }
            } else {
                showToastMessage(getString(R.string.permission_has_denied))
            }
        }
    }

    private fun onAddToMyBagClick(rmExhibitorBrochure: RMExhibitorBrochure) {
        try {
            // Guests get a confirmation dialog leading to login instead of any bag change; the
            // method stops there.
            if (editionPreferences.isGuestUser) {
                val alertDialog = AlertDialog.Builder(this , R.style.AlertDialogTheme)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.guest_fav_prompt_msg)
                    .setPositiveButton(R.string.str_continue) { _: DialogInterface?, _: Int ->
                        LoginActivity.navigateTo(
                            this
                        )
                    }
                    .setNegativeButton(R.string.cancel, null).create()
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
                return
            }
            val myBag = rmExhibitorBrochure.myBag
            // Removal needs both a linked bag record and a matching id; any other state is treated
            // as an add, which happens at once with no dialog.
            if (myBag != null && rmExhibitorBrochure.id == myBag.id) {
                val alertDialog = AlertDialog.Builder(
                    this ,
                    R.style.AlertDialogTheme_Remove
                )
                    .setTitle(R.string.confirmation)
                    .setMessage(
                        java.lang.String.format(
                            Locale.ENGLISH,
                            getString(R.string.remove_from_string),
                            getString(R.string.menu_my_bag)
                        )
                    )
                    .setPositiveButton(R.string.remove) { _: DialogInterface?, _: Int ->
                        addToMyBag(editionID, false, rmExhibitorBrochure)
                    }
                    .setNegativeButton(R.string.cancel, null).create()
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.setCancelable(false)
                alertDialog.show()
            } else {
                addToMyBag(editionID, true, rmExhibitorBrochure)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            showToastMessage(e.message ?: "")
        }
    }

    fun addToMyBag(
        editionId: Int,
        add: Boolean,
        rmExhibitorBrochure: RMExhibitorBrochure?
    ) {
        if (rmExhibitorBrochure != null) {
            // Runs on the brochure's own Realm instance so the brochure object can be changed
            // inside the same write transaction.
            rmExhibitorBrochure.realm.executeTransaction { realm: Realm ->
                val rmMyBag = RMMyBag()
                // The bag record shares the brochure's id, which is the id that onAddToMyBagClick
                // compares to decide on removal.
                rmMyBag.id = rmExhibitorBrochure.id
                rmMyBag.userId = registrationNumber
                rmMyBag.editionId = editionId
                rmMyBag.setUpdatedAt(forceDateToDubai(Date()))
                // Status 1 marks an add and 3 a removal; both set synced to false so the change is
                // recorded as not yet synced.
                if (add) {
                    rmMyBag.status = 1
                    rmMyBag.setSynced(false)
                    // Keeps the managed copy returned by Realm and links it to the brochure, so a
                    // later myBag check sees the brochure as added.
                    rmExhibitorBrochure.myBag = realm.copyToRealmOrUpdate(rmMyBag)
                } else {
                    rmMyBag.status= 3
                    rmMyBag.setSynced(false)
                    // On removal the record is kept with status 3 while the brochure's link is
                    // cleared, so the menu shows Add again.
                    realm.insertOrUpdate(rmMyBag)
                    rmExhibitorBrochure.myBag = null
                }
                // The message and menu update run inside the transaction block, right after the
                // data change.
                if (add) {
                    showCustomMessage(getStringRes(R.string.added), true);
                    setRemoveFromBag()
                } else {
                    showCustomMessage(getStringRes(R.string.removed), true);
                    setAddToBag()
                }
            }
        }
    }

    private fun fetchExhibitorBrochure(): RMExhibitorBrochure? {
        return RealmSingleton
            .selectRecordAsJavaModel(RMExhibitorBrochure::class.java, arrayOf<String>("editionId", "id"), arrayOf(editionID, id))
    }

    internal fun setAddToBag() {
        isAddedToBag = false
        // Forces the system to call onPrepareOptionsMenu again, which reads the new flag and
        // changes the bag item's title.
        invalidateOptionsMenu()
    }

    internal fun setRemoveFromBag() {
        isAddedToBag = true
        invalidateOptionsMenu()
    }

    override fun onResume() {
        super.onResume()
        // The web view is resumed after the activity and paused before it, keeping its state in
        // step with the activity lifecycle.
        findViewById<AdvancedWebView>(R.id.webView).onResume()
    }

    override fun onPause() {
        findViewById<AdvancedWebView>(R.id.webView).onPause()
        super.onPause()
    }

    override fun onDestroy() {
        findViewById<AdvancedWebView>(R.id.webView).onDestroy()
        // Cancelling the call stops an unfinished PDF download from reaching SaveToDiskOperation
        // after the activity is gone.
        pdfDownloader?.cancel()
        // The local PDF copy is only deleted for brochure views; for other PDFs the file stays in
        // the download folder.
        if (showBrochureDetails && dirPath != null && fileNameWithExtension != null) {
            val file = File(dirPath, fileNameWithExtension)
            file.delete()
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A false result means the web view handled the press itself, so the activity stays open;
        // otherwise the normal back handling closes it.
        if (!findViewById<AdvancedWebView>(R.id.webView).onBackPressed()) {
            return
        }

        super.onBackPressed()
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        Log.d(TAG, "onPageStarted: $url")
    }

    override fun onPageFinished(url: String?) {
        // Swaps the loader shown in loadWeb for the page content once the page has loaded.
        findViewById<MultiStateView>(R.id.multistate_layout)?.showContent()
        Log.d(TAG, "onPageFinished: $url")
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        // Replaces the loader with the error state when the page fails to load.
        findViewById<MultiStateView>(R.id.multistate_layout)?.showError()
        Log.d(TAG, "onPageError: $description")
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {

    }

    override fun onExternalPageRequest(url: String?) {

    }

    /**
     * Switches the multi-state layout to content when a page finishes and to error when a resource
     * fails, and logs each event under the same tag.
     */
    inner class WebViewClient : android.webkit.WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d("WEB_PAGE_ERROR", "onPageStarted: $url")
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Defers to the default handling, so links are not intercepted here.
            return super.shouldOverrideUrlLoading(view,request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            findViewById<MultiStateView>(R.id.multistate_layout)?.showContent()
            Log.d("WEB_PAGE_ERROR", "onPageFinished: $url")
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            Log.d("WEB_PAGE_ERROR", "onReceivedError: ${error?.getString()}")
            findViewById<MultiStateView?>(R.id.multistate_layout)?.showError()
        }
    }


    private fun downloadPdfFromInternet(url: String?, dirPath: String?, fileName: String?) {
    }

    private fun showPdfFromFile(file: File) {
        // Each call is null-safe, so nothing happens if the layout lacks a PDFView.
        findViewById<PDFView?>(R.id.pdfView)?.fromFile(file)?.showPdf()
        Log.d(TAG, "showPdfFromFile: " + file.absolutePath)
    }

    private fun downloadPdf(url: String, dirPath: String, fileName: String) {
        // The loader stays until SaveToDiskOperation shows the PDF or an error, or until the
        // request fails.
        findViewById<MultiStateView>(R.id.multistate_layout)?.showLoader()
        findViewById<MultiStateView>(R.id.multistate_layout)?.loadingLoaderTint(getPrimaryColor())
        val networkController = NetworkController.getInstance()
        pdfDownloader = networkController.apiMethods.downloadFileWithDynamicUrlSync(url)
        NetworkController.getInstance()
            .NetworkCall(pdfDownloader, object : IApiResponse<ResponseBody> {
                override fun onSuccess(response: ResponseBody) {
                    val saveToDiskOperation: SaveToDiskOperation? = SaveToDiskOperation()
                    // The body is written off the main thread; the order of the arguments (folder,
                    // file name, body) must match the casts in doInBackground.
                    saveToDiskOperation?.execute(dirPath, fileName, response)
                }

                override fun onError(throwable: Throwable) {
                    // A failed request goes straight to the error state and no file is written.
                    findViewById<MultiStateView>(R.id.multistate_layout)?.showError()
                }
            })
    }

    inner class SaveToDiskOperation :
        AsyncTask<Any?, Void?, File>() {
        /**
         * A weak reference lets the activity be collected while the task is still writing;
         * onPostExecute checks it before touching any views.
         */
        private val activityReference: WeakReference<CustomWebViewActivity?> = WeakReference(this@CustomWebViewActivity)
        override fun doInBackground(vararg params: Any?): File {
            val dirPath = params[0] as String
            val fileName = params[1] as String
            val body = params[2] as ResponseBody
            // A failed write deletes any partial file, so the returned File then does not exist
            // and onPostExecute shows the error state.
            if (!writeResponseBodyToDisk(dirPath, fileName, body)) {
                File(dirPath, fileName).delete()
            }
            // A File object is always returned; whether it exists on disk is what marks success.
            return File(dirPath, fileName)
        }

        override fun onPostExecute(result: File?) {
            val context: CustomWebViewActivity? = activityReference.get()
            context?.let {
                // UI updates are skipped once the activity is finishing or destroyed.
                if (!it.isFinishing && !it.isDestroyed) {
                    if (result != null && result.exists()) {
                        findViewById<MultiStateView>(R.id.multistate_layout)?.showContent()
                        showPdfFromFile(result)
                    } else {
                        findViewById<MultiStateView>(R.id.multistate_layout)?.showError()
                    }
                }
            }
        }
    }

    // Write Pdf Data On Disk
    private fun writeResponseBodyToDisk(dirPath: String, fileName: String, body: ResponseBody): Boolean {
        // The outer catch takes IOExceptions from opening the output file or from the closes in
        // the finally block, which returns false in either case.
        return try {
            val futureStudioIconFile = File(dirPath, fileName)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                // Copies the body in 4096-byte chunks until read returns -1, adding up the bytes
                // written for the progress logs.
                val fileReader = ByteArray(4096)
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                    Log.d("SaveDataToFile", "file download: $fileSizeDownloaded of $fileSize")
                    Log.d(
                        "SaveDataToFile", "file download: " + SaveDataToFile.format(
                            fileSizeDownloaded.toDouble(),
                            2
                        ) + " of " + SaveDataToFile.format(fileSize.toDouble(), 2)
                    )
                    Log.d(
                        "SaveDataToFile",
                        "percentage: " + 100 * fileSizeDownloaded / fileSize
                    )
                }

                outputStream.flush();
                // True only after the whole stream has been copied and flushed; any IOException
                // during the copy gives false.
                true
            } catch (e: IOException) {
                false
            } finally {
                // Both streams are closed whether or not the copy succeeded.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            false
        }
    }

    private fun getScreenWidth(ctx: Context): Int {
        // The width is only read from an Activity's window; any other context returns 0.
        if (ctx is Activity) {
            val displayMetrics = DisplayMetrics()
            ctx.windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }
        return 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful login started from this screen, preferences are reloaded, so a user
        // who was a guest is no longer shown the guest prompt.
        if (resultCode == RESULT_OK && requestCode == LoginActivity.LOGIN_REFRESH_CODE) {
            refreshPreferences()
        }
    }

    companion object {
        private const val TAG = "CustomWebViewActivity"
        /**
         * Intent extra keys shared by openCustomWebView, which writes them, and onApplyTheme,
         * which reads them.
         */
        const val ID = "ID"
        const val ADD_TO_BAG = "ADD_TO_BAG"
        const val SHOW_DOWNLOAD = "SHOW_DOWNLOAD"
        const val SHOW_BROCHURE_DETAILS = "SHOW_BROCHURE_DETAILS"
        const val WEB_URL = "URL"
        const val TITLE = "TITLE"
        private const val removePdfTopIcon = "javascript:(function() {" +
                "document.querySelector('[role=\"toolbar\"]').remove();})()"
        /**
         * Builds the intent extras used by onApplyTheme; the ID and boolean flags default to 0 and
         * false, so a plain page view needs only the context, url and title.
         */
        fun openCustomWebView(context: Context,id:Int = 0, url: String, title: String, addToBag:Boolean = false,showDownload:Boolean = false,showBrochureDetails:Boolean = false) {
            val bundle = Bundle()
            bundle.putInt(ID,id)
            bundle.putString(WEB_URL, url)
            bundle.putString(TITLE, title)
            bundle.putBoolean(ADD_TO_BAG, addToBag)
            bundle.putBoolean(SHOW_DOWNLOAD, showDownload)
            bundle.putBoolean(SHOW_BROCHURE_DETAILS, showBrochureDetails)
            val intent = Intent(context, CustomWebViewActivity::class.java)
            intent.putExtras(bundle)
            // The same bundle is also passed as the start options argument.
            context.startActivity(intent, bundle)
        }
    }
}
