/*
 * Shows a rating dialog as soon as an instance is constructed, and reports the chosen star count
 * through the callback when the user leaves it. All setup happens in init. It builds an
 * AlertDialog around the inflated binding and shows it. It then loads the starting GIF and welcome
 * text, and wires up the rating bar and the two buttons. Each rating change swaps the GIF, the
 * feedback text and the button label to match the whole-star value. Both the submit button and the
 * close icon dismiss the dialog and pass the rating bar's current value, truncated to Int, to the
 * caller.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.dialogs

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import jalsanex.findmyphone.phonetracker.findlostphone.R
import jalsanex.findmyphone.phonetracker.findlostphone.databinding.DialogRateUsLockedBinding

/**
 * Callers only construct this class and then wait for callback. The when block below covers
 * ratings 0 through 5. Any other value only recolours the submit button and makes it checkable.
 */
class RateUsDialog
    (
    val activity: Activity,
    val callback: (result: Int) -> Unit
) {
    // Inflated with no parent and attachToParent false, because setView on the builder supplies
    // the parent window.
    private val binding = DialogRateUsLockedBinding.inflate(LayoutInflater.from(activity), null, false)
    private var ratingStar = 0
    private var dialog: AlertDialog? = null

    init {
        val newCallback = callback
        val view = binding.root
        // setCancelable(false), together with setCanceledOnTouchOutside(false) below, means
        // neither the back button nor an outside tap closes the dialog. Only the submit and close
        // listeners dismiss it, so callback always runs through one of them.
        val builder = AlertDialog.Builder(activity).setView(view).setCancelable(false)
        dialog = builder.create()

        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The dialog is shown before its text, GIF and listeners are set. The rest of init still
        // runs in the same call on the main thread, before any user input is handled.
        dialog?.show()


        binding.tvFeedback.text = activity.getString(R.string.dialog_welcome_txt_back)
        // Glide is bound to the application context, so the activity's lifecycle does not pause or
        // clear this request. The anonymous ImageViewTarget puts the decoded GifDrawable straight
        // onto likeTumb.
        Glide.with(activity.application)
            .asGif() // Indicate that it's a GIF
            .load(R.drawable.happy) // Load the GIF from drawable
            .into(object : ImageViewTarget<GifDrawable>(binding.likeTumb) {
                override fun setResource(resource: GifDrawable?) {
                    getView().setImageDrawable(resource) // Set the GifDrawable to the ImageView
                }
            })

        // rating.toInt() truncates, so 3.5 stars takes the 3 branch. Every change, including a
        // change back to 0, gives the submit button the app colour and makes it checkable.
        binding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            ratingStar = rating.toInt()
            binding.submitBtn.setCardBackgroundColor(activity.resources.getColor(R.color.app_color))
            binding.submitBtn.setCheckable(true)
            // Each branch loads its own GIF and feedback string. The label shows rate_us for 0 to
            // 3 and rate_on_google_play for 4 and 5.
            when (rating.toInt()) {
                0 -> {
                    // Rating 0 restores exactly the GIF and welcome text that init shows first.
                    Glide.with(activity.application)
                        .asGif() // Indicate that it's a GIF
                        .load(R.drawable.happy) // Load the GIF from drawable
                        .into(object : ImageViewTarget<GifDrawable>(binding.likeTumb) {
                            override fun setResource(resource: GifDrawable?) {
                                getView().setImageDrawable(resource) // Set the GifDrawable to the ImageView
                            }
                        })
                    binding.tvFeedback.text = activity.getString(R.string.dialog_welcome_txt_back)
                    binding.tvRateBtn.text = activity.getString(R.string.rate_us)
                }
                1 -> {
                    Glide.with(activity.application)
                        .asGif() // Indicate that it's a GIF
                        .load(R.drawable.ic_star1) // Load the GIF from drawable
                        .into(object : ImageViewTarget<GifDrawable>(binding.likeTumb) {
                            override fun setResource(resource: GifDrawable?) {
                                getView().setImageDrawable(resource) // Set the GifDrawable to the ImageView
                            }
                        })
                    binding.tvFeedback.text = activity.getString(R.string.feedback1_back)
                    binding.tvRateBtn.text = activity.getString(R.string.rate_us)
                }

                2 -> {
                    Glide.with(activity.application)
                        .asGif() // Indicate that it's a GIF
                        .load(R.drawable.ic_star2) // Load the GIF from drawable
                        .into(object : ImageViewTarget<GifDrawable>(binding.likeTumb) {
                            override fun setResource(resource: GifDrawable?) {
                                getView().setImageDrawable(resource) // Set the GifDrawable to the ImageView
                            }
                        })
                    binding.tvFeedback.text = activity.getString(R.string.feedback2_back)
                    binding.tvRateBtn.text = activity.getString(R.string.rate_us)
                }

                3 -> {
                    Glide.with(activity.application)
                        .asGif() // Indicate that it's a GIF
                        .load(R.drawable.ic_star3) // Load the GIF from drawable
                        .into(object : ImageViewTarget<GifDrawable>(binding.likeTumb) {
                            override fun setResource(resource: GifDrawable?) {
                                getView().setImageDrawable(resource) // Set the GifDrawable to the ImageView
                            }
                        })
                    binding.tvFeedback.text = activity.getString(R.string.feedback3_back)
                    binding.tvRateBtn.text = activity.getString(R.string.rate_us)
                }

                4 -> {
                    Glide.with(activity.application)
                        .asGif() // Indicate that it's a GIF
                        .load(R.drawable.ic_star4) // Load the GIF from drawable
                        .into(object : ImageViewTarget<GifDrawable>(binding.likeTumb) {
                            override fun setResource(resource: GifDrawable?) {
                                getView().setImageDrawable(resource) // Set the GifDrawable to the ImageView
                            }
                        })
                    binding.tvFeedback.text = activity.getString(R.string.feedback4_back)
                    // From 4 stars up, the button label switches to the rate_on_google_play
                    // string. Rating 5 does the same.
                    binding.tvRateBtn.text = activity.getString(R.string.rate_on_google_play)
                }

                5 -> {
                    Glide.with(activity.application)
                        .asGif() // Indicate that it's a GIF
                        .load(R.drawable.ic_star5) // Load the GIF from drawable
                        .into(object : ImageViewTarget<GifDrawable>(binding.likeTumb) {
                            override fun setResource(resource: GifDrawable?) {
                                getView().setImageDrawable(resource) // Set the GifDrawable to the ImageView
                            }
                        })
                    binding.tvFeedback.text = activity.getString(R.string.feedback5_back)
                    binding.tvRateBtn.text = activity.getString(R.string.rate_on_google_play)
                }

            }


        }

        // Dismisses first and then reads the rating bar at click time, so a bar showing 4.5
        // reports 4.
        binding.submitBtn.setOnClickListener {
            dialog?.dismiss()
            newCallback(binding.ratingBar.rating.toInt())
        }

        // Runs after the listeners are attached, so the button starts non-checkable until the
        // first rating change sets it checkable.
        binding.submitBtn.setCheckable(false)

        // The close icon reports the same truncated rating as submit. The caller can therefore
        // receive 0 if the user closes without rating.
        binding.imvClose.setOnClickListener {
            dialog?.dismiss()
            newCallback(binding.ratingBar.rating.toInt())
        }


    }
}
