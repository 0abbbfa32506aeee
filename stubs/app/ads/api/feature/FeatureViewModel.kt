// Stand-in for the ads library's FeatureViewModel: nothing in the app requests one.
package app.ads.api.feature

import androidx.lifecycle.ViewModel

abstract class FeatureViewModel : ViewModel()
