/*
 * Inflates the host layout and makes sure its container has an id. It also makes the status bar
 * transparent with light styling. Only on a fresh start does it place a NavHostFragment built from
 * the subclass's graph and arguments into that container.
 */
package com.ixlelor.module_base.page

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.binding.NavHostBinding
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly

/**
 * Hosts a navigation graph whose start destination gets customStartDestinationArgs. The pages
 * are BaseV2Fragments, whose app bars sit below the transparent status bar.
 */
abstract class BaseNavHostActivity : AppCompatActivity() {

    abstract val navGraphResId: Int

    open val customStartDestinationArgs: Bundle?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NavHostBinding.inflate(layoutInflater)
        // replace() needs a real container id, so a layout without one gets a generated id.
        if (binding.navHost.id == View.NO_ID) {
            binding.navHost.id = View.generateViewId()
        }
        setContentView(binding.root)
        statusBarOnly {
            setLight(true)
            transparent()
        }
        // After recreation the fragment manager restores the host itself, so adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            // Making the host primary lets its NavController handle system back.
            val host = NavHostFragment.create(navGraphResId, customStartDestinationArgs)
            supportFragmentManager.beginTransaction()
                .replace(binding.navHost.id, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
