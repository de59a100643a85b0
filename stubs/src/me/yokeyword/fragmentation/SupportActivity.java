// Stand-in for Fragmentation (not served here): only the members this app calls.
// The app uses it only as its activity base class.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
