package common

import androidx.fragment.app.Fragment
import shared.FragmentArgument
import kotlin.properties.ReadWriteProperty

/**
 * A fragment property kept in the fragment's arguments under [key] (see shared.argument); read
 * before it was set, it fails like Fragment.requireArguments.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> args(key: String): ReadWriteProperty<Fragment, T> =
    FragmentArgument(key) { fragment -> fragment.requireArguments().get(key) as T }
