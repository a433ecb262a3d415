// Stand-in for Expo's views.ComposeProps: marks the props type of a compose view.
package expo.modules.kotlin.views

interface ComposeProps
