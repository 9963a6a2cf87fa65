/*
 * Sets up the activity's screen as a Compose tree: RecollDroidUi drawn inside the app theme and a
 * surface that fills the window.
 */
package org.taltaza.recolldroid

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import org.taltaza.recolldroid.ui.RecollDroidUi
import org.taltaza.recolldroid.ui.theme.RecollDroidTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is turned on before setContent, so the UI draws behind the system bars.
        enableEdgeToEdge()
        setContent {
            RecollDroidTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    RecollDroidUi()
                }
            }
        }
    }
}
