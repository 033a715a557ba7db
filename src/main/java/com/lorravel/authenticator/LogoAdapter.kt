/*
 * Shows the logos listed in a JSON array, each entry's "Logo" string naming a drawable resource
 * that is looked up by name when the row is bound. The name is also stored as the image view's
 * tag. Tapping a logo fades the image back in from 0.2 alpha, passes that tag to the
 * LogoClickListener and then dismisses the dialog the adapter was given.
 */
package com.lorravel.authenticator

import android.app.Dialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray

class LogoAdapter(
    private val logos: JSONArray,
    private val dialog: Dialog,
    private val listener: LogoClickListener
) :
    RecyclerView.Adapter<LogoAdapter.LogoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_logo, parent, false)
        return LogoViewHolder(view)
    }

    override fun onBindViewHolder(holder: LogoViewHolder, position: Int) {
        // getJSONObject and getString throw a JSONException when the entry or its "Logo" key is
        // missing, so every element needs that field.
        val logo = logos.getJSONObject(position)
        val logoName = logo.getString("Logo")
        // getIdentifier returns 0 when no drawable has that name, so a misspelled logo name gives
        // resource id 0 here.
        val resourceId = holder.logoImageView.context.resources.getIdentifier(logoName, "drawable", holder.logoImageView.context.packageName)
        holder.logoImageView.setImageResource(resourceId)
        holder.logoImageView.setOnClickListener {
            holder.logoImageView.alpha = 0.2f
            val animator = holder.logoImageView.animate()
            animator.interpolator = LinearInterpolator()
            animator.duration = 100
            animator.alpha(1.0f)
            animator.startDelay = 100
            animator.start()
            val logoName = holder.logoImageView.tag as String
            Log.d("Logo Clicked", logoName)
            listener.onLogoClicked(logoName)
            // The listener is called before the dismiss, so it runs while the dialog is still
            // showing.
            dialog.dismiss()
        }
        holder.logoImageView.tag = logoName
    }

    override fun getItemCount(): Int {
        return logos.length()
    }

    class LogoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val logoImageView: ImageView = itemView.findViewById(R.id.imageView)
    }
}
