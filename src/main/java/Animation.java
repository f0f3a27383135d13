// what a form updates on each repaint until the animation is stopped
interface Animation
{
	boolean update();
}
