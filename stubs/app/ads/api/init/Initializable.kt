// Stand-in for the ads library's Initializable: the type of the app preferences it is given.
package app.ads.api.init

interface Initializable
