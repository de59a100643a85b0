/*
 * Inflates one car_item row and fills it from a CarViewData: the car number, a rounded image and
 * which default marker is shown. Taps on the delete, edit and set-default views call the matching
 * callback with this row's data. Each bind call sets every listener again, so a recycled view acts
 * on its current item.
 */
package cn.com.telraro.mod.mid.service.now.carabout

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.dk.lib.mvvm.compontLib.commonex.ContextExtend
import cn.com.dk.lib.mvvm.compontLib.image
import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.databinding.CarItemBinding

class CarListHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.car_item, parent, false)
    ) {

    var parent: ViewGroup = parent
    private val binding: CarItemBinding = CarItemBinding.bind(itemView)

    @SuppressLint("SetTextI18n")
    fun bind(
        delete: ((CarViewData) -> Unit)? = null,
        def: ((CarViewData) -> Unit)? = null,
        edit: ((CarViewData) -> Unit)? = null,
        data: CarViewData
    ) {

        // Only default == 1 counts as default: the set-default button hides and the top marker
        // shows, while any other value, such as 0, does the reverse.
        if (data.default == 1) {
            binding.tvSetDef.visibility = View.GONE
            binding.tvTopDef.visibility = View.VISIBLE
        } else {
            binding.tvSetDef.visibility = View.VISIBLE
            binding.tvTopDef.visibility = View.GONE
        }
        binding.catNum.text = data.carNum

        binding.tvDelete.setOnClickListener {
            delete?.invoke(data)
        }

        binding.tvEdit.setOnClickListener {
            edit?.invoke(data)
        }

        binding.tvSetDef.setOnClickListener {
            def?.invoke(data)
        }
        // The corner radius is 6 converted to pixels by ContextExtend.calToPx.
        image().load(binding.image) {
            url = data.carImage
            roundCorner = {
                roundCorner = ContextExtend.calToPx(6)
            }
        }
    }


}
