/*
 * A dialog fragment that collects an avatar URL, a name and a sex (1 or 2) and hands them to a
 * commit callback. Call showDialog to set the starting values and callbacks before the dialog is
 * created. onCreateDialog binds the views, wires the listeners and applies that state. Each change
 * to the name, the sex or the avatar reruns changeEnable, so the commit button is enabled only
 * once all three are filled in. Choosing a picture is delegated to mChoosePicture, and
 * refreshHeader takes a new avatar URL.
 */
package cn.com.dk.module.login.compliteinfo

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.com.dk.lib.glide.DKGlide
import cn.com.dk.module.login.R

import com.lljjcoder.style.citylist.Toast.ToastUtils

class CompleteInfoDialog : DialogFragment() {

    private lateinit var mView: View

    lateinit var commitView: TextView

    lateinit var headerView: ImageView

    /**
     * Avatar URL, where null or empty counts as missing.
     */
    var avar: String? = null

    /**
     * 1 and 2 mark the two options, and null or 0 means nothing is chosen yet.
     */
    var sex: Int? = null

    lateinit var llMan: LinearLayout

    lateinit var llMen: LinearLayout

    lateinit var tvMan: TextView

    lateinit var tvMen: TextView

    lateinit var ivMan: ImageView

    lateinit var ivMen: ImageView

    lateinit var etName: EditText

    var name: String? = null

    var mChoosePicture: (() -> Unit)? = null

    /**
     * Receives the avatar, the name and the sex, in that order.
     */
    private var mCommit: ((String, String, Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AppCompatDialog(requireActivity())

        val contentView = LayoutInflater.from(requireContext())
        mView = contentView.inflate(R.layout.login_complete_dialog, null)
        commitView = mView.findViewById(R.id.tvOk)
        headerView = mView.findViewById(R.id.ivHeader)
        llMan = mView.findViewById(R.id.llMan)
        llMen = mView.findViewById(R.id.llMen)


        tvMan = mView.findViewById(R.id.tvMan)
        tvMen = mView.findViewById(R.id.tvMen)

        ivMan = mView.findViewById(R.id.ivMan)
        ivMen = mView.findViewById(R.id.ivMen)
        etName = mView.findViewById<EditText>(R.id.etName);
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // The trimmed text is stored, so a name made only of spaces counts as empty.
                name = etName.text.toString().trim()
                changeEnable()
            }
        })
        headerView.setOnClickListener {
            mChoosePicture?.let {
                it()
            }
        }

        llMan.setOnClickListener {
            sex = 1
            refreshView()
            changeEnable()
        }

        llMen.setOnClickListener {
            sex = 2
            refreshView()
            changeEnable()
        }

        // The fields are checked again here, and copying them into local vals lets the smart casts
        // pass non-null values to mCommit.
        commitView.setOnClickListener {
            name = etName.text.toString().trim()
            val name = name
            val sex = sex
            val avar = avar
            if (name.isNullOrEmpty() || sex == null || avar.isNullOrEmpty()) {
                ToastUtils.showShortToast(activity, "您输入的信息不完整")
                return@setOnClickListener
            }
            mCommit?.invoke(avar, name, sex)

        }

        // This must run after every view is bound, because refreshView and changeEnable touch the
        // lateinit views.
        refreshView()
        changeEnable()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(mView)
        return dialog
    }

    fun showDialog(
        fragmentManager: FragmentManager, avar: String?, name: String?,
        sex: Int?, choosePicture: (() -> Unit)? = null, commit: (
            (String, String, Int) -> Unit
        )?
    ) {
        this.avar = avar
        this.sex = sex
        this.name = name
        mChoosePicture = choosePicture
        mCommit = commit
        // The arguments are stored before show, because onCreateDialog reads them when the dialog
        // is built.
        show(fragmentManager, "CompleteInfoDialog")
    }

    private fun refreshView() {
        if (!name.isNullOrEmpty()) {
            // setText fires afterTextChanged, which writes the trimmed text back into name and
            // reruns changeEnable.
            etName.setText(name)
        }

        if (!avar.isNullOrEmpty()) {
            DKGlide.with(headerView)
                .load(avar)
                .into(headerView)
        }
        // With null or 0, the layout's default styling stays in place.
        if (sex == 0 || sex == null) {

        } else {
            // The branches mirror each other: the selected side gets the select drawable, white
            // text and the select icon, and the other side gets the unselect versions.
            if (sex!! == 1) {
                llMan.setBackgroundResource(R.drawable.login_sex_select)
                llMen.setBackgroundResource(R.drawable.login_sex_unselect)
                tvMan.setTextColor(Color.parseColor("#FFFFFF"))
                ivMan.setImageResource(R.mipmap.login_sex_man_select)

                tvMen.setTextColor(Color.parseColor("#545C65"))
                ivMen.setImageResource(R.mipmap.login_sex_men_unselect)
            }


            if (sex!! == 2) {
                llMan.setBackgroundResource(R.drawable.login_sex_unselect)
                llMen.setBackgroundResource(R.drawable.login_sex_select)
                tvMan.setTextColor(Color.parseColor("#545C65"))

                ivMan.setImageResource(R.mipmap.login_sex_man_unselect)
                tvMen.setTextColor(Color.parseColor("#FFFFFF"))
                ivMen.setImageResource(R.mipmap.login_sex_men_select)
            }
        }
    }

    /**
     * Call this only after onCreateDialog, since headerView is lateinit and reading it earlier
     * throws. The image is loaded even when url is null.
     */
    fun refreshHeader(url: String?) {
        avar = url
        DKGlide.with(headerView)
            .load(avar)
            .into(headerView)
        changeEnable()
    }

    fun changeEnable() {
        // For example, name "Li", a non-empty avatar and sex 2 enable the button, but sex 0 or a
        // blank name disables it.
        commitView.isEnabled = !name.isNullOrEmpty() && !avar.isNullOrEmpty() && sex != null && sex != 0
    }
}
