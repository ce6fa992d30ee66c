/*
 * Top-level category reply; the JSON key "cate" maps to a nullable category.
 */
package galtaren.smarterbus.data.toast

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryResponse(@SerializedName("cate") val category: Category?): Serializable
