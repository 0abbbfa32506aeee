// Stand-in for the ads library's SettingsStore: nothing of it is read here.
package app.ads.api.settings

class SettingsStore
