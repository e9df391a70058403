// Stand-in for the component library's component container.
package com.google.firebase.components;

public class ComponentContainer {
}
