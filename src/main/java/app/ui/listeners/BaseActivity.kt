package app.ui.listeners;

import androidx.appcompat.app.AppCompatActivity;

//base Activity
internal abstract class BaseActivity : AppCompatActivity() {

}
