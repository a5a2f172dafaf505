/*
 * Resource ids the views are tagged with.
 */
package resources

import com.caltemex.Locket.R

object ViewTags {
  val hybridViewTag: Int = R.id.hybrid_view_tag
}
