/*
 * Runs the add/edit form for an exhibitor's product and hands all loading and saving to
 * AddProductPresenter. Once the theme is applied, it asks for the exhibitor (passing the product
 * id and edit flag) and for the categories. The answers arrive through the onBind methods in
 * either order, so category selection is tried both when the product arrives and when the
 * categories do. Images sit in AddImageListAdapter as ImagePath entries: stored ones hold a full
 * URL, new ones a cropped local file. Save validates the form, builds an AddProductDetail and
 * passes it to the presenter with the stored product, if any; success broadcasts a reload and
 * finishes.
 */
package com.dalnobex.event.ui.product.create

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.CompoundButtonCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnobex.event.R
import com.dalnobex.event.databinding.ActivityAddProductBinding
import com.dalnobex.event.helper.recyclerview.OnRecyclerViewClickListener
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitor
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMProductImage
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.home.HomePageActivity
import com.dalnobex.event.ui.product.userlist.MyProductListActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.getTrimedText
import com.yalantis.ucrop.UCropActivity
import java.io.File

/**
 * The exhibitor's product form: name, description, category, publish switch and images (picked,
 * then cropped in CropActivity). Started with the action UPDATE_PRODUCT and "product_id" it edits
 * that product and offers to delete it; otherwise it adds a new one.
 */
class AddProductActivity : BaseActivity(), AddProductContract.View, OnRecyclerViewClickListener {

    private lateinit var binding: ActivityAddProductBinding
    private var presenter: AddProductContract.Presenter? = null
    private lateinit var imageListAdapter: AddImageListAdapter
    private lateinit var categoryAdapter: ProductCategoryAdapter
    private var updateProduct = false
    private var productId = 0
    /**
     * Set only by onBindProductDetail. Null means nothing stored is being edited, which also
     * disables delete and makes a category mandatory on save.
     */
    private var productDetail: RMExhibitorProduct? = null
    /**
     * Set only through setCategory. It stays null while editing until the category list is known
     * or the user picks one.
     */
    private var selectedCategory: MasterData? = null

    // Stored images the user removed while editing; they are sent as deleted on save.
    private val removedImages = mutableListOf<RMProductImage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddProductBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edit mode comes only from the Intent action; productId defaults to 0 when the extra is
        // absent.
        updateProduct = intent.action == UPDATE_PRODUCT_ACTION
        productId = intent.getIntExtra("product_id", 0)
        title = getString(if (updateProduct) R.string.edit_product else R.string.add_product)

        imageListAdapter = AddImageListAdapter(this, this)
        binding.recyclerView.adapter = imageListAdapter
        categoryAdapter = ProductCategoryAdapter(this)

        binding.btnCapture.setOnClickListener { onPickImageClick() }
        // Not focusable, so a tap opens the category chooser instead of the keyboard.
        binding.editProdCategory.isFocusable = false
        binding.editProdCategory.setOnClickListener { onCategoryClick() }
        binding.btnSave.setOnClickListener { onSaveClick() }

        presenter = AddProductPresenter(this)
        presenter?.onViewAttached(this)
        getAppEditionDetail()
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        binding.btnSave.setBackgroundColor(mPrimaryColor)
        binding.btnCapture.setColorFilter(mPrimaryColor)
        CompoundButtonCompat.setButtonTintList(binding.switchPublish, ColorStateList.valueOf(mPrimaryColor))
        // Loading starts here, after the base class has delivered the edition, rather than in
        // onCreate.
        presenter?.fetchMyExhibitorDetails(editionID, productId, updateProduct)
        presenter?.fetchProductCategories(editionID, false)
    }

    override fun onDestroy() {
        presenter?.onViewDestroy()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only a stored product can be deleted.
        if (updateProduct) menuInflater.inflate(R.menu.menu_prod_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_delete) {
            // Delete needs the loaded product; until it arrives, the item is consumed and nothing
            // happens.
            productDetail?.let { product ->
                val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme_Remove)
                    .setTitle(R.string.confirmation)
                    .setMessage(R.string.product_delete_confirm)
                    .setPositiveButton(R.string.delete) { _, _ -> presenter?.deleteProduct(product) }
                    .setNegativeButton(R.string.cancel, null).create()
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBindProductCategories(categories: List<MasterData>, isButtonPressed: Boolean) {
        categoryAdapter.addItems(categories)
        // A product being edited shows its stored category once the list is known.
        productDetail?.let { if (selectedCategory == null) selectCategory(it.productCategoryId) }
        // isButtonPressed is true only for the fetch made by onCategoryClick on an empty list, so
        // the chooser opens by itself once categories arrive. An empty result opens nothing.
        if (isButtonPressed && categories.isNotEmpty()) showCategoryChooser()
    }

    override fun onBindMyExhibitorDetail(exhibitorDetail: RMExhibitor) {
        binding.appCompatTextView4.text = exhibitorDetail.catalogName
    }

    override fun onBindProductDetail(productDetail: RMExhibitorProduct) {
        this.productDetail = productDetail
        binding.editProdName.setText(productDetail.name)
        binding.editDescription.setText(productDetail.description)
        // Status 1 turns the publish switch on; any other value leaves it off.
        binding.switchPublish.isChecked = productDetail.status == 1
        selectCategory(productDetail.productCategoryId)
        // Stored images keep their full URL, which marks them as already uploaded.
        imageListAdapter.addItems(productDetail.productImages.filter { it.type == 0 }.map { image ->
            AddProductDetail.ImagePath().apply { localFilePath = storageUrl() + image.path }
        })
    }

    override fun productSaved(message: String) {
        showToastMessage(message)
        finishWithReload()
    }

    override fun deleteProductSuccess() {
        finishWithReload()
    }

    /**
     * The product list syncs on this broadcast; the result tells the opening screen that the
     * product changed.
     */
    private fun finishWithReload() {
        val intent = Intent(MyProductListActivity.TAG)
        intent.putExtra("reload", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        setResult(Activity.RESULT_OK, Intent(this, HomePageActivity::class.java))
        finish()
    }

    override fun onItemViewClick(obj: Any, parent: ViewGroup, view: View, position: Int) {
        if (view.id == com.dalnobex.dihad032019.R.id.img_close) {
            val imagePath = obj as AddProductDetail.ImagePath
            // A stored image is recognised by rebuilding its URL. For example, path img/a.jpg with
            // storage URL S matches S + img/a.jpg and is recorded for deletion, while a newly
            // picked file matches nothing and just leaves the list.
            productDetail?.productImages?.firstOrNull { storageUrl() + it.path == imagePath.localFilePath }
                ?.let { removedImages.add(it) }
            imageListAdapter.removeItemAt(position)
        }
    }

    private fun onCategoryClick() {
        // With no categories yet, they are fetched with isButtonPressed true, and the chooser
        // opens from onBindProductCategories.
        if (categoryAdapter.count == 0) presenter?.fetchProductCategories(editionID, true)
        else showCategoryChooser()
    }

    private fun showCategoryChooser() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(R.string.product_category)
            .setAdapter(categoryAdapter) { _, which -> setCategory(categoryAdapter.getItem(which)) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun selectCategory(categoryId: Int) {
        if (categoryAdapter.count > 0) {
            // The category is applied only if the item at the found index really has this id, so a
            // lookup that misses selects nothing. Before categories load, the stored category name
            // is shown as text while selectedCategory stays null.
            val category = categoryAdapter.getItem(categoryAdapter.findIndexById(categoryId))
            if (category.valueId == categoryId) setCategory(category)
        } else {
            binding.editProdCategory.setText(productDetail?.exProductsCategoriesList?.firstOrNull()?.name)
        }
    }

    private fun setCategory(category: MasterData) {
        selectedCategory = category
        binding.editProdCategory.setText(category.value)
        binding.tilProdCategory.error = null
    }

    private fun onPickImageClick() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        // The picked image's URI comes back to onActivityResult under REQ_PICK_IMAGE.
        startActivityForResult(intent, REQ_PICK_IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without a data URI are dropped for both requests.
        if (resultCode != Activity.RESULT_OK || data?.data == null) return
        when (requestCode) {
            REQ_PICK_IMAGE -> {
                // The picked image is cropped into a file of the app's cache.
                val output = File(cacheDir, "product_${System.currentTimeMillis()}.jpg")
                val intent = Intent(this, CropActivity::class.java)
                intent.putExtra(UCropActivity.EXTRA_INPUT_URI, data.data)
                intent.putExtra(UCropActivity.EXTRA_OUTPUT_URI, Uri.fromFile(output))
                startActivityForResult(intent, REQ_CROP_IMAGE)
            }
            REQ_CROP_IMAGE -> {
                imageListAdapter.addItem(AddProductDetail.ImagePath().apply {
                    // The entry holds the path of the URI that CropActivity returns, marking it as
                    // a local file to upload.
                    localFilePath = data.data!!.path
                })
            }
        }
    }

    private fun onSaveClick() {
        val name = binding.editProdName.getTrimedText()
        if (name.isEmpty()) {
            ControlUtil.getInstance().setTilError(binding.tilProdName, getString(R.string.cannot_be_empty))
            return
        }
        binding.tilProdName.error = null
        val category = selectedCategory
        // A category is required only when adding. An edit without a new choice keeps the stored
        // productCategoryId and sends productCategory as null.
        if (category == null && productDetail == null) {
            ControlUtil.getInstance().setTilError(binding.tilProdCategory, getString(R.string.cannot_be_empty))
            return
        }
        val newProduct = AddProductDetail().apply {
            // exhibitorProductId is null for a new product and the edited id otherwise.
            exhibitorProductId = if (updateProduct) productId else null
            this.name = name
            description = binding.editDescription.getTrimedText()
            productCategoryId = category?.valueId ?: productDetail!!.productCategoryId
            productCategory = category?.value
            status = if (binding.switchPublish.isChecked) "1" else "0"
            // A copy of the adapter's items, so later list changes do not alter the request.
            imagePaths = imageListAdapter.items.toMutableList()
        }
        // Removed stored images are marked (status 0) so the update sends them as deleted.
        productDetail?.let { product ->
            if (removedImages.isNotEmpty()) {
                // This write changes the managed Realm objects of the stored product before the
                // presenter sees it.
                product.realm.executeTransaction { removedImages.forEach { it.status = 0 } }
            }
        }
        presenter?.saveOrUpdateProduct(updateProduct, newProduct, productDetail)
    }

    companion object {
        /**
         * Callers set this as the Intent action, together with the product_id extra, to open the
         * form in edit mode.
         */
        const val UPDATE_PRODUCT_ACTION = "com.dalnobex.dihad032019.UPDATE_PRODUCT"
        /**
         * The two request codes only need to differ so that onActivityResult can tell pick from
         * crop.
         */
        private const val REQ_PICK_IMAGE = 21
        private const val REQ_CROP_IMAGE = 22
    }
}
