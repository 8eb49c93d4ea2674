/*
 * One Glide4Engine, created once when the class loads and shared by every caller.
 */
@file:JvmName("SearchViewHolderKt")

package copydata.cloneit.ui.fileManager.search

import copydata.cloneit.custom.Glide4Engine

val glide4Engine = Glide4Engine()
