/*
 * Extends the bill bean with a nested book record that Gson fills from the response's book object.
 * Every field has a default value, so a key missing from the JSON leaves an empty string, zero or
 * false rather than null.
 */
package com.welrinix.teacher.data.model.testbank

import com.google.gson.annotations.SerializedName
import com.welrinix.vanthinkteacher.bean.testbank.TestbankBillBean

class TestBankBookBean : TestbankBillBean() {
    /**
     * Starts as an empty Book, so book fields can be read without a null check when the key is
     * absent.
     */
    @SerializedName("book")
    var book: Book = Book()

    class Book {
        @SerializedName("id")
        var id = ""
        @SerializedName("name")
        var name = ""
        @SerializedName("origin_type")
        var originType = ""
        @SerializedName("type")
        var type = ""
        @SerializedName("school_id")
        var schoolId = 0
        @SerializedName("teacher_id")
        var teacherId = 0
        @SerializedName("cover")
        var cover = ""
        @SerializedName("description")
        var description = ""
        @SerializedName("item_type")
        var itemType = ""
        @SerializedName("item_count")
        var itemCount = 0
        // Kept as the integer flag the JSON sends; nothing here turns it into a boolean.
        @SerializedName("is_available")
        var isAvailable = 0
        // Held as the raw string; nothing here splits it into separate ids.
        @SerializedName("item_ids")
        var itemIds = ""
        @SerializedName("deleted_at")
        var deletedAt = ""
        @SerializedName("created_at")
        var createdAt = ""
        @SerializedName("updated_at")
        var updatedAt = ""
        // Unlike the snake_case keys around it, this key is read in camelCase.
        @SerializedName("forceDeleting")
        var forceDeleting = false
        @SerializedName("origin_id")
        var originId = 0
    }
}
