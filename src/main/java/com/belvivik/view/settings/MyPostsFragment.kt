/*
 * Lists the user's own posts and handles the adapter's like, comment, full-image, edit and delete
 * callbacks. Feed loads, likes and deletes all go through one fragment-scoped BaseViewModel, and
 * every result arrives in onChanged through its commonResponse LiveData. onChanged chooses what to
 * do from the result's type: a feed result rebuilds the list and adapter, a like result redraws
 * the rows, and a Commontoall result shows a toast and reloads the feed. onActivityCreated sets up
 * the toolbar and the RecyclerView's layout manager before the first feed request.
 */
package com.belvivik.view.settings

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvivik.Model.Commontoall.Commontoall
import com.belvivik.Model.getFeed.Body
import com.belvivik.Model.getFeed.Model_getFeed
import com.belvivik.Model.liked.Model_liked
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import com.belvivik.view.profile.FeedsFullImageFragment
import com.belvivik.view.home.HomeActivity

class MyPostsFragment : BaseFragment(), MyPostsAdapter.PostsInterface, Observer<RestObservable?> {
    var feedsAdapter: MyPostsAdapter? = null
    /**
     * Created on first use and scoped to this fragment, so every request shares one
     * commonResponse.
     */
    val baseViewModel : BaseViewModel by lazy {
        ViewModelProvider(this)[BaseViewModel::class.java]
    }
    private var fullImageFragment: FeedsFullImageFragment? = null

    /**
     * Each feed result replaces this list rather than changing it, and setAdapter then wraps the
     * new list in a new adapter.
     */
    var list=java.util.ArrayList<Body>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_posts, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setToolbar()
        initAdapter()

        // "My Posts" goes into the myPostId argument, and screen_type keeps its default.
        requireView().findViewById<ImageView>(R.id.ivAddPost).setOnClickListener {
            val action = MyPostsFragmentDirections.actionMyPostsFragmentToAddFeedFragment("My Posts")
            findNavController().navigate(action)
        }

        // Runs after initAdapter, so the RecyclerView already has its layout manager when the
        // first feed result calls setAdapter.
        api()
    }

    private fun api() {
        // The cast throws ClassCastException if the fragment's context is not an Activity.
        baseViewModel.getfeed(requireContext() as Activity,1,true)
        // LiveData ignores a second observe call with the same observer and owner, so repeating
        // this in each request adds no duplicate callbacks.
        baseViewModel.commonResponse.observe(viewLifecycleOwner,this)
    }
    private fun setToolbar() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.my_posts)
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            activity?.onBackPressed()
        }
    }
    private fun setAdapter() {
        try {
            // A new adapter is built on every feed result. The catch only prints errors such as
            // requireView failing once the view is gone.
            feedsAdapter= MyPostsAdapter("posts",requireContext(),list)
            feedsAdapter?.postsInterface = this
            feedsAdapter?.arrayList = list
            requireView().findViewById<RecyclerView>(R.id.rvMyPosts).setAdapter(feedsAdapter)
            feedsAdapter?.notifyDataSetChanged()
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun initAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvMyPosts).layoutManager =
            LinearLayoutManager(requireActivity(),RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvMyPosts).setHasFixedSize(true)

    }

    /**
     * The adapter's post id and like flag go to the request unchanged.
     */
    override fun onLikesClick(post_id:Int,isLike:String) {
        hitLikeApi(post_id,isLike)
    }
    private fun hitLikeApi(post_id:Int,isLike:String) {
        // The post id is sent as a string; the result reaches onChanged as Model_liked.
        baseViewModel.like(requireContext() as Activity,post_id.toString(), isLike,false)
        baseViewModel.commonResponse.observe(viewLifecycleOwner,this)
    }

    override fun onCommentsClick(position: Int) {
        // The adapter hands the post id here, sent on as the posId string.
        val action= MyPostsFragmentDirections.actionMyPostsFragmentToCommentsFragment(position.toString())
        findNavController().navigate(action)
    }

    /**
     * Throws ClassCastException if the host activity is not HomeActivity. The dialog is shown with
     * the tag "dialog".
     */
    override fun onPostsClick(position: Int) {
        (activity as HomeActivity).runOnUiThread {
            fullImageFragment = FeedsFullImageFragment()
            fullImageFragment!!.show(requireActivity().supportFragmentManager, "dialog")
        }
    }

    /**
     * The int passed in reaches deletePost as the post id through showDelete and api_deletePost.
     */
    override fun onDeletePopUp(position: Int) {
        showDelete(position)

    }

    /**
     * The add-feed screen gets the whole list plus the index, so it can find the post being
     * edited. It navigates with a plain Bundle, so the myPostId and screen_type arguments are not
     * set here.
     */
    override fun onEditPopup(position:Int,ImagesArray:ArrayList<String>) {
        val bundle = Bundle()
        bundle.putString("fromScreen","MyPosts")
        bundle.putInt("myPostsPosition", position)
        bundle.putSerializable("MyPostsBody", list)
        findNavController().navigate(R.id.action_myPostsFragment_to_addFeedFragment,bundle)
    }

    /**
     * Tapping outside the dialog or pressing back closes it without deleting. Only "yes" sends the
     * delete request.
     */
    private fun showDelete(position: Int) {
        val dialog = Dialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_delete)
        dialog.window?.setBackgroundDrawableResource(R.color.bg_gray1)
        val btnDelYes = dialog.findViewById<Button>(R.id.btnDelYes)
        val btnDelNo = dialog.findViewById<Button>(R.id.btnDelNo)
        btnDelYes.setOnClickListener { v: View? ->
            api_deletePost(position)
            dialog.dismiss()
        }
        btnDelNo.setOnClickListener { v: View? -> dialog.dismiss() }
        dialog.show()
    }
    /**
     * A Commontoall success result shows its body in a toast and calls api() again, which reloads
     * the list.
     */
    private fun api_deletePost(post_id:Int) {
        baseViewModel.deletePost(requireActivity(),post_id,true)
        baseViewModel.commonResponse.observe(viewLifecycleOwner,this)}

    /**
     * Every api call re-observes commonResponse with the view lifecycle as owner, so this observer
     * is detached once the view is gone.
     */
    override fun onChanged(liveData: RestObservable?) {
        // Throws NullPointerException if a null value is posted.
        when (liveData!!.status) {
            // A feed result with an empty body shows tvNoPosts and empties the list and adapter.
            Status.SUCCESS -> if (liveData.getData() is Model_getFeed) {
                val data: Model_getFeed = liveData.getData() as Model_getFeed
                // For example, an empty body shows tvNoPosts and installs an adapter over a fresh
                // empty list, so old rows disappear.
                val isEmpty=data.body.isEmpty()
                if(isEmpty){
                    requireView().findViewById<TextView>(R.id.tvNoPosts).visibility=View.VISIBLE
                    list=java.util.ArrayList<Body>()
                    setAdapter()
                }
                else{
                    requireView().findViewById<TextView>(R.id.tvNoPosts).visibility=View.GONE
                    // Throws ClassCastException if body is a List that is not a
                    // java.util.ArrayList.
                    list=data.body as ArrayList<Body>
                    setAdapter()
                }
            }
            else if(liveData.getData() is Model_liked){
                // Only redraws the rows; the list data is not changed here.
                feedsAdapter!!.notifyDataSetChanged()
            }
            else if(liveData.getData() is Commontoall){
             Helper.showSuccessToast(requireContext(),((liveData.getData()) as Commontoall).body.toString())
                api()
            }


            // On error, a Model_getFeed error shows its toString and Model_liked data shows its
            // body. Any other status or type does nothing.
            Status.ERROR -> if (liveData.getError() is Model_getFeed) {
                Helper.showSuccessToast(
                    requireContext(),
                    liveData.getError().toString()
                )
            }
            else if(liveData.getData() is Model_liked){
                Helper.showSuccessToast(
                    requireContext(),
                    (liveData.getData() as Model_liked).body.toString()
                )
            }
            else -> {}
        }
    }
}
